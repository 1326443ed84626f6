/*
 * Finishes the activity hosting passwordFragment. If the fragment is detached, activity is null
 * and the click does nothing, but the lateinit field itself must be set before any click.
 */
package com.rallavia.goalllq.databinding

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.rallavia.goalllq.module.main.password.PasswordSettingFragment

class PasswordBackClickListener : View.OnClickListener {
    lateinit var passwordFragment: PasswordSettingFragment

    override fun onClick(view: View) {
        val fragment: Fragment = passwordFragment
        val activity: Activity? = fragment.activity
        activity?.finish()
    }
}
