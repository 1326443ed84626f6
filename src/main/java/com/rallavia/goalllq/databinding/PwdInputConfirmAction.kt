/*
 * Confirms the phrase typed on the password input screen. An empty entry shows a prompt toast. In
 * reset mode the entry is compared with the saved PROTECT_PWD, and a match hides the phrase input
 * and retitles the screen for setting the lock password. Otherwise the view model's lockPwd and
 * the phrase are both saved, and the activity closes.
 */
package com.rallavia.goalllq.databinding

import android.content.Context
import com.rallavia.goalllq.module.main.password.PwdInputFragment
import util.ToastUtils

class PwdInputConfirmAction : () -> Unit {
    lateinit var pwdInputFragment: PwdInputFragment

    override fun invoke(): Unit {
        with(pwdInputFragment){
            val viewModel = this.viewModel
            // A null phrase counts as empty, and surrounding spaces are dropped, so " ab " is
            // checked and stored as "ab".
            val pwdInput = viewModel.phrase.value?.trim() ?: ""

            if (pwdInput.isEmpty()) {
                ToastUtils.showToast(this, "请输入口令")
            } else if (viewModel.resetMode.value == true) {
                val sharedPreferences = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE)
                sharedPreferences.edit().apply()
                // Because the default is null, a phrase that was never saved can never match a
                // non-empty entry.
                if (sharedPreferences.getString("PROTECT_PWD", null) == pwdInput) {
                    viewModel.showPhraseInput.value = false
                    getBinding().tvPwdTip.text = "设置应用锁密码"
                } else {
                    ToastUtils.showToast(this, "口令错误，请重试")
                }
            } else {
                val lockEditor = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE).edit()
                lockEditor.apply()
                lockEditor.putString("LOCK_PWD", viewModel.lockPwd).apply()
                val protectEditor = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE).edit()
                protectEditor.apply()
                protectEditor.putString("PROTECT_PWD", pwdInput).apply()
                ToastUtils.showToast(this, "设置成功")
                activity?.finish()
            }
        }
    }
}
