/*
 * Finishes the password-input fragment's host activity on click, or does nothing when no activity
 * is attached; the fragment must be assigned beforehand.
 */
package com.rallavia.goalllq.databinding

import android.view.View
import com.rallavia.goalllq.module.main.password.PwdInputFragment

class PwdInputBackListener : View.OnClickListener {
    lateinit var pwdInputFragment: PwdInputFragment

    override fun onClick(view: View) {
        pwdInputFragment.activity?.finish()
    }
}
