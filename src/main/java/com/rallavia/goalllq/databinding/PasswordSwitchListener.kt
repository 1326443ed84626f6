/*
 * Opens the password input for the attached settings fragment when clicked, and picks its mode
 * from the lock password saved in the private "password" preferences.
 */
package com.rallavia.goalllq.databinding

import android.content.Context
import android.view.View
import com.rallavia.goalllq.module.main.password.PasswordSettingFragment
import helper.PasswordLockHelper
import util.ToastUtils

class PasswordSwitchListener : View.OnClickListener {
    lateinit var passwordSettingFragment: PasswordSettingFragment

    override fun onClick(view: View) {
        val sharedPreferences = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // A missing or empty LOCK_PWD passes false; any saved value passes true.
        if (sharedPreferences.getString("LOCK_PWD", "").isNullOrEmpty()) {
            PasswordLockHelper.openPasswordInput(passwordSettingFragment, false)
        } else {
            PasswordLockHelper.openPasswordInput(passwordSettingFragment, true)
        }
    }
}
