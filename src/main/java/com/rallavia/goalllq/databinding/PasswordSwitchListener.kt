package com.rallavia.goalllq.databinding

import android.view.View
import com.rallavia.goalllq.module.main.password.PasswordSettingFragment
import helper.PasswordLockHelper
import util.ToastUtils

class PasswordSwitchListener : View.OnClickListener {
    lateinit var passwordSettingFragment: PasswordSettingFragment

    override fun onClick(view: View) {
        val sharedPreferences = ToastUtils.context.getSharedPreferences("password", 0)
        sharedPreferences.edit().apply()
        if (sharedPreferences.getString("LOCK_PWD", "").isNullOrEmpty()) {
            PasswordLockHelper.setLockEnabled(passwordSettingFragment, false)
        } else {
            PasswordLockHelper.setLockEnabled(passwordSettingFragment, true)
        }
    }
}
