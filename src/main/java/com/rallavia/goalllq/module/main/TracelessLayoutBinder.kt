/*
 * Makes the whole traceless dialog layout clickable by handing DismissDialogsClickListener both
 * the traceless dialog and the dialog given at construction; type 0 passes code 0, and any other
 * type passes code 1.
 */
package com.rallavia.goalllq.module.main

import app.dialog.ConfigDialogFragment
import com.rallavia.goalllq.databinding.DialogTracelessLayoutBinding

class TracelessLayoutBinder(val dialog: ConfigDialogFragment, val type: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(rawBinding: Any?, rawDialog: Any?): Any? {
        val binding = rawBinding as DialogTracelessLayoutBinding
        val tracelessDialog = rawDialog as ConfigDialogFragment
        return when(type) {
            0 -> binding.dialogTracelessLayout.setOnClickListener(DismissDialogsClickListener(tracelessDialog, dialog, 0))

            else -> binding.dialogTracelessLayout.setOnClickListener(DismissDialogsClickListener(tracelessDialog, dialog, 1))
        }
    }
}
