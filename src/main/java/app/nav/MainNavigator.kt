package app.nav

import androidx.fragment.app.FragmentActivity
import app.util.CommonUtils

object MainNavigator {
    @JvmStatic
    fun openMain(activity: FragmentActivity) = CommonUtils.startMainActivity(activity)
}
