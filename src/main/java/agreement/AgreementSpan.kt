/*
 * Clickable link span used in the agreement text. Mode 0 opens the user agreement URL and any
 * other mode opens the privacy policy URL, both through WebPageLauncher with the host activity.
 */
package agreement

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.hftn.base.page.PageUrls
import web.WebPageLauncher

class AgreementSpan(private val host: AgreementActivity, private val mode: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (mode) {
            0 -> {
                PageUrls.userAgreementUrl.let { url ->
                    WebPageLauncher.open(host, url)
                }
            }
            else -> {
                PageUrls.privacyPolicyUrl.let { url ->
                    WebPageLauncher.open(host, url)
                }
            }
        }
    }

    /**
     * Both modes keep the default link styling from ClickableSpan and then turn off its underline.
     */
    override fun updateDrawState(paint: TextPaint) {
        when (mode) {
            0 -> { super.updateDrawState(paint); paint.isUnderlineText = false }
            else -> { super.updateDrawState(paint); paint.isUnderlineText = false }
        }
    }
}
