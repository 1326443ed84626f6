/*
 * Base activity that shows two plugin containers only when their Optional plugin is present, and
 * sends their clicks through an agreement gate. Subclasses supply the two FrameLayouts and the
 * CheckedTextView. Both setContentView overloads then call setupPluginViews, so qqPlugin and
 * weChatPlugin must be assigned before setContentView, or the lateinit read throws. A container
 * click goes through ClickAction to requireAgreement. That method runs the action at once when the
 * box is checked; otherwise it shows a bottom sheet whose confirm button checks the box before
 * running the action. The same agreement text, with two AgreementSpan links, is built for the
 * checkbox and for the sheet.
 */
package agreement

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.hftn.base.R
import com.hftn.base.base.BaseActivity
import com.hftn.base.data.net.NetClient
import com.hftn.base.databinding.DialogLoginAgreementBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import widget.SheetLayoutParams
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

@Suppress("UNCHECKED_CAST")
abstract class AgreementActivity : BaseActivity() {

    abstract fun getQqContainer(): FrameLayout
    abstract fun getWeChatContainer(): FrameLayout
    abstract fun getCheckBox(): CheckedTextView

    /**
     * Read by setupPluginViews, onActivityResult and PluginCheck; an empty Optional hides the
     * matching container.
     */
    lateinit var qqPlugin: Optional<Any>
    lateinit var weChatPlugin: Optional<Any>
    lateinit var netClient: NetClient


    /**
     * Only an empty qqPlugin lets the result reach the superclass; weChatPlugin is not consulted
     * here.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A present plugin value cannot be handled here
        if (qqPlugin.getOrNull() != null) throw ClassCastException()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Runs after super, so the layout is already in place when the container getters are
        // called.
        setupPluginViews()
    }

    final override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        setupPluginViews()
    }

    fun setupPluginViews() {
        // The listener is set even on a hidden container, but a GONE view receives no touches.
        getQqContainer().visibility = if (qqPlugin.isPresent) View.VISIBLE else View.GONE
        getQqContainer().setOnClickListener(ClickAction(this, 0))

        getWeChatContainer().visibility = if (weChatPlugin.isPresent) View.VISIBLE else View.GONE
        getWeChatContainer().setOnClickListener(ClickAction(this, 1))

        getCheckBox().apply {
            text = buildAgreementText("我已")
            // Taps on the text outside both links toggle the checkbox through ViewActions mode 0,
            // while a tap on a link opens its page without toggling.
            movementMethod = AgreementLinkMovement(ViewActions(0))
        }
    }

    fun buildAgreementText(prefix: String): SpannableString {
        val full = prefix + "阅读并同意《用户协议》和《隐私条款》"
        return SpannableString.valueOf(full).apply {
            // Each span covers six characters, the length of a bracketed title including both
            // brackets; with prefix 我已 the first title starts at index 7, so its span is 7 to 13.
            // indexOf finds the first occurrence, so a prefix containing a title would move the
            // span.
            val start = indexOf("《用户协议》")
            setSpan(AgreementSpan(this@AgreementActivity, 0), start, start + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val ppStart = indexOf("《隐私条款》")
            setSpan(AgreementSpan(this@AgreementActivity, 1), ppStart, ppStart + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Once confirmed, the checkbox stays checked, so later calls run onAgreed directly without the
     * sheet.
     */
    fun requireAgreement(onAgreed: () -> Unit) {
        if (getCheckBox().isChecked) {
            onAgreed(); return
        }
        val dialogBinding = DataBindingUtil.inflate<DialogLoginAgreementBinding>(
            layoutInflater, R.layout.dialog_login_agreement, null, false
        )
        val dialog = QMUIBottomSheet(this, com.qmuiteam.qmui.R.style.QMUI_BottomSheet)
        dialog.rootView.addView(dialogBinding.root, SheetLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT).apply { priority = 1 })
        dialogBinding.content.text = buildAgreementText("请")
        // The sheet uses the plain LinkMovementMethod, so tapping its text outside the links does
        // nothing, unlike on the checkbox.
        dialogBinding.content.movementMethod = LinkMovementMethod()
        // Cancel only dismisses the sheet; onAgreed is dropped and the box stays unchecked.
        dialogBinding.cancel.setOnClickListener(CallbackAction(0, dialog))
        dialogBinding.confirm.setOnClickListener(ConfirmAction(dialog, this, onAgreed))

        dialog.show()
    }
}
