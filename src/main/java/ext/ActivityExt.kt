package ext

import android.app.Activity
import com.rallavia.goalllq.module.main.password.PwdInputFragment
import helper.ExecutorHelper

object ActivityExt {

    /** Opens the password screen; mode is its PWD_INPUT_TYPE (2 = unlock). */
    @JvmStatic
    fun openLockScreen(activity: Activity, mode: Int) =
        ExecutorHelper.startPage(activity, PwdInputFragment::class.java.name, "PWD_INPUT_TYPE" to mode)
}
