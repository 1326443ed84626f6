/*
 * Wires click handlers into one of two dialog layouts, chosen by type: 0 expects the add-nav
 * binding with a plain Dialog, and any other value expects the bottom-more binding with a
 * ConfigDialogFragment. The caller passes binding and dialog as untyped arguments, so if they do
 * not match the type, the casts throw a ClassCastException. In the bottom menu, every row gets a
 * MainDialogClickListener that shares the activity and dialog and differs only by its numeric
 * code.
 */
package com.rallavia.goalllq.module.main

import android.app.Dialog
import app.dialog.ConfigDialogFragment
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.const_.DialogClickListener
import com.rallavia.goalllq.data.const_.DialogCloseListener
import com.rallavia.goalllq.databinding.DialogAddNavLayoutBinding
import com.rallavia.goalllq.databinding.DialogBottomMoreLayoutBinding

class DialogBinder(val activity: MainActivity, val type: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(rawBinding: Any?, rawDialog: Any?): Any? {
        with(activity) {
            // The when is the return value, and each branch ends in a setOnClickListener call, so
            // the result is Unit.
            return when(type) {
                0 -> {
                    val binding = rawBinding as DialogAddNavLayoutBinding
                    val dialog = rawDialog as Dialog
                    binding.dialogClose.setOnClickListener(DialogCloseListener(dialog, 1))
                    binding.dialogNotarize.setOnClickListener(DialogClickListener(binding, activity, 2, dialog))
                }

                else -> {
                    val dialog = rawDialog as ConfigDialogFragment
                    val binding = rawBinding as DialogBottomMoreLayoutBinding
                    // The label follows App.traceless, and a null value throws here because of
                    // the non-null assertion.
                    if (App.traceless.value!!) {
                        binding.dialogTraceless.text = "退出无痕模式"
                    } else binding.dialogTraceless.text = "开启无痕模式"

                    with(binding) {
                        // The codes do not follow row order: traceless is 0, while the collect,
                        // history and download rows take 6 to 8.
                        dialogAddCollect.setOnClickListener(MainDialogClickListener(activity, dialog, 6))
                        dialogHistoryRecord.setOnClickListener(MainDialogClickListener(activity, dialog, 7))
                        dialogDownRecord.setOnClickListener(MainDialogClickListener(activity, dialog, 8))
                        dialogTraceless.setOnClickListener(MainDialogClickListener(activity, dialog, 0))
                        dialogSetting.setOnClickListener(MainDialogClickListener(activity, dialog, 1))
                        dialogCollectList.setOnClickListener(MainDialogClickListener(activity, dialog, 2))
                        dialogRefresh.setOnClickListener(MainDialogClickListener(activity, dialog, 3))
                        dialogTv5.setOnClickListener(MainDialogClickListener(activity, dialog, 4))
                        dialogExit.setOnClickListener(MainDialogClickListener(activity, dialog, 5))
                    }
                }
            }
        }
    }
}
