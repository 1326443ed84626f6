package com.rallavia.goalllq.data.const_

import android.app.Activity
import app.dialog.ConfigDialogFragment

/**
 * Kind 1 is the exit confirmation of the home menu: true closes the app and the menu. Other
 * results and kinds do nothing.
 */
class DialogResultCallback(
    private val kind: Int,
    private val target: Any?,
    private val dialog: ConfigDialogFragment?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (kind == 1 && result == true) {
            (target as Activity).finishAffinity()
            dialog?.dismiss()
        }
    }
}
