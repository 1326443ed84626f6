/*
 * Confirm button of the agreement sheet: it closes the sheet, checks the box, then runs onAgreed.
 * Because of that order, the action already sees the box checked and a nested requireAgreement
 * passes straight through.
 */
package agreement

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class ConfirmAction(
    private val dialog: QMUIBottomSheet,
    private val host: AgreementActivity,
    private val onAgreed: () -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        host.getCheckBox().isChecked = true
        onAgreed()
    }
}
