package com.rallavia.goalllq.data.const_

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog; kind is the caller's code and changes nothing.
 */
class DialogCloseListener(private val dialog: Dialog, kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
