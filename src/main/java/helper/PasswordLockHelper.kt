package helper

import com.rallavia.goalllq.module.main.password.PasswordSettingFragment
import com.rallavia.goalllq.module.main.password.PwdInputFragment

object PasswordLockHelper {
    /** Opens the password screen: set a password when none is stored (type 0), else reset it (type 1). */
    @JvmStatic
    fun openPasswordInput(fragment: PasswordSettingFragment, hasPassword: Boolean) =
        ExecutorHelper.startPage(fragment, PwdInputFragment::class.java.name, "PWD_INPUT_TYPE" to if (hasPassword) 1 else 0)
}
