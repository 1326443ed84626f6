// EventBus' Android SDK check under the app's name.
package platform

import org.greenrobot.eventbus.android.AndroidDependenciesDetector

object PlatformInfo {
    @JvmStatic
    fun isAndroid(): Boolean = AndroidDependenciesDetector.isAndroidSDKAvailable()
}
