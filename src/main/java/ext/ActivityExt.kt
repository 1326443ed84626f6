package ext

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ext.DialogFactory
import builder.DialogBuilder
import com.rallavia.goalllq.module.main.password.PwdInputFragment
import dialog.DialogConfig
import helper.ExecutorHelper

object ActivityExt {

    @JvmStatic
    fun fragmentManager(activity: FragmentActivity) = DialogFactory.fragmentManagerOf(activity)

    @JvmStatic
    fun bindDialog(init: DialogConfig.() -> Unit): DialogBuilder = DialogFactory.bindDialog(init)

    /** Opens the password screen; mode is its PWD_INPUT_TYPE (2 = unlock). */
    @JvmStatic
    fun openLockScreen(activity: Activity, mode: Int) =
        ExecutorHelper.startPage(activity, PwdInputFragment::class.java.name, "PWD_INPUT_TYPE" to mode)
}
