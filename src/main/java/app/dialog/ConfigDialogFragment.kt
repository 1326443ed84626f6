/*
 * Shows a dialog whose kind, content, window size, position and cancel rules come from a
 * DialogConfig read from the fragment arguments. onCreateDialog picks a bottom sheet or a plain
 * AppCompatDialog. onCreateView inflates either a layout resource or a ViewBinding found by class
 * name. onStart sizes and places the window each time the dialog starts. When a binding was
 * inflated, onViewCreated passes it to the onBind callback.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.rallavia.goalllq.module.main.DialogBindingAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nopever.viewx.data.DialogConfig
import java.lang.reflect.Method

@SuppressLint("RestrictedApi", "RtlHardcoded")
class ConfigDialogFragment : BottomSheetDialogFragment() {

    var binding: ViewBinding? = null
    /**
     * Read once, on first access. If the arguments lack the key, the value is null and the first
     * config!! throws.
     */
    val config by lazy {
        val bundle = arguments
        bundle?.getParcelable<DialogConfig>("dialog_config")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (config!!.isBottomSheet) {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            dialog.setOnShowListener(DialogShowListener(dialog))
            return dialog
        } else {
            return AppCompatDialog(requireContext(), theme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A non-zero layout resource wins, so setting both never creates a binding and never runs
        // onBind.
        if (config!!.layoutRes != 0) return inflater.inflate(config!!.layoutRes, container, false)
        if (config!!.bindingClassName == null) return null
        try {
            // The class needs a static inflate(LayoutInflater, ViewGroup, boolean), which is
            // called with a null receiver. Any lookup, invoke or cast failure is printed and
            // leaves the fragment with no view.
            val clazz = Class.forName(config!!.bindingClassName!!)
            val method: Method = clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflateResult = method.invoke(null, inflater, container, false)
            binding = inflateResult as ViewBinding
            return binding?.root
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        val wnd = dialog?.window ?: return
        wnd.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //处理参数
        if (!config!!.isBottomSheet) {
            val para: WindowManager.LayoutParams = wnd.attributes
            val displayMetrics = resources.displayMetrics
            // 宽度
            para.width = if (config!!.width > 0) {
                config!!.width
            } else if (config!!.widthPercent > 0) {
                (displayMetrics.widthPixels * config!!.widthPercent).toInt()
            } else {
                config!!.width
            }
            // 高度
            para.height = if (config!!.height > 0) {
                config!!.height
            } else if (config!!.heightPercent > 0) {
                (displayMetrics.heightPixels * config!!.heightPercent).toInt()
            } else {
                config!!.height
            }
            para.alpha = config!!.alpha
            para.dimAmount = config!!.dimAmount
            if (config!!.useOffset) {
                wnd.setGravity(config!!.gravity)
                para.gravity = config!!.gravity
                para.x = config!!.offsetX
                // The offset is measured from the top of the screen, so the status bar is subtracted
                val context = requireContext()
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                // For example, offsetY 200 with a 63 px status bar gives y 137. Without that
                // system dimen, the offset is used as given.
                para.y =
                    config!!.offsetY - (if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0)
            } else {
                wnd.setGravity(config!!.gravity)
                para.gravity = config!!.gravity
            }
            wnd.attributes = para
            if (config!!.windowAnimations != 0) {
                wnd.setWindowAnimations(config!!.windowAnimations)
            }
        } else {
            wnd.setDimAmount(config!!.dimAmount)
        }
        // This runs on every start, so these config values override any cancel settings made on
        // the dialog before.
        this.isCancelable = config!!.cancelable
        dialog?.setCanceledOnTouchOutside(config!!.canceledOnTouchOutside)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (config!!.cornerRadius > 0) {
            // Only the config is checked here; the value is not applied to the view
            config!!
        }
        binding?.let {
            onBind?.let {
                it(binding!!,this)
            }
        } ?: run {
            val viewArray = SparseArray<View>()
        }
    }

    /**
     * DialogLauncher.show sets this, but it is not stored in the arguments. A fragment recreated
     * by the FragmentManager therefore has it null and skips the callback.
     */
    var onBind : DialogBindingAction? = null
}
