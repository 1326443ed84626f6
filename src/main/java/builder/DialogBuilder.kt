/*
 * Dialog fragment whose content, size, gravity, dim and cancel rules all come from its
 * DialogConfig. onCreateView inflates config.layoutId, using data binding where possible.
 * onViewCreated passes the binding, or the plain root view, plus the dialog to config.action.
 * onStart applies the window settings each time the dialog starts. The config must therefore be
 * filled before show.
 */
package builder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import dialog.DialogConfig

/**
 * A dialog inflated from config.layoutId. The bind action gets the data binding (or the root view
 * of a plain layout) and the android.app.Dialog.
 */
open class DialogBuilder : AppCompatDialogFragment() {

    val config = DialogConfig()

    val dialogTag = "DialogBuilder"

    /**
     * These properties delegate to config, so setting layoutRes writes config.layoutId and reading
     * it returns that value.
     */
    var layoutRes by config::layoutId
    var gravity by config::gravity
    var action by config::action

    fun dimAmount(amount: Float) = config.dimAmount(amount)

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, config.layoutId, container, false)
        // DataBindingUtil.inflate returns null for a layout without a data-binding root, and such
        // a layout is then inflated again as plain views.
        return binding?.root ?: inflater.inflate(config.layoutId, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding follows the view's lifecycle, so observed LiveData in the layout stops with
        // the view. The action is then cast to a two-argument function; an action of any other
        // shape fails the call with ClassCastException.
        binding?.lifecycleOwner = viewLifecycleOwner
        (config.action as Function2<Any?, Any?, Any?>?)?.invoke(binding ?: view, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart rather than at creation, so every start re-reads config.cancelable and
        // the other window settings below.
        isCancelable = config.cancelable
        val dlg = dialog ?: return
        dlg.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        val wnd = dlg.window ?: return
        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        wnd.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        val para = wnd.attributes
        // For example, widthPercent 0.8 on a screen 1080 pixels wide gives 864. A value of 0 or
        // less leaves the window wrapping its content.
        para.width = if (config.widthPercent > 0) (metrics.widthPixels * config.widthPercent).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        // Same rule for height: heightScale 0.5 on a 2000-pixel-high screen gives 1000, and 0 or
        // less wraps the content.
        para.height = if (config.heightScale > 0) (metrics.heightPixels * config.heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        para.gravity = config.gravity
        para.dimAmount = config.dimAmount
        wnd.attributes = para
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive through the
        // binding.
        binding = null
    }

    /**
     * Every builder shows under the same fixed tag.
     */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, dialogTag)
}
