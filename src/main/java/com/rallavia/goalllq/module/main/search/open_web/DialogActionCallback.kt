/*
 * Acts as a one-argument callback whose meaning depends on mode. With mode 0 it treats the
 * argument as a yes/no answer and closes the whole app on yes. With any other mode it receives a
 * dialog builder and turns it into a bottom-anchored share sheet.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.view.Gravity
import builder.DialogBuilder
import com.rallavia.goalllq.R
import com.rallavia.goalllq.data.const_.DialogActionHandler
import app.dialog.ConfigDialogFragment

class DialogActionCallback(
    private val fragment: OpenWebFragment,
    private val dialog: ConfigDialogFragment,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // This cast throws ClassCastException if anything other than a Boolean arrives in
                // mode 0.
                val isAgree = arg as Boolean
                if (isAgree) {
                    fragment.requireActivity().finishAffinity()
                    dialog.dismiss()
                }
            }
            else -> {
                // Every mode other than 0 lands here, so the argument must be a DialogBuilder or
                // this cast throws.
                val builder = arg as DialogBuilder
                builder.layoutRes = R.layout.dialog_share_layout // 设置弹窗的布局
                builder.dimAmount(1.0f)
                builder.gravity = Gravity.BOTTOM // 设置弹窗从下方弹出
                builder.action = DialogActionHandler(
                    fragment,
                    dialog,
                    2,
                    builder
                )
            }
        }
    }
}
