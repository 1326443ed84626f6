/*
 * Holds ad placement ids, ad key names and policy page URLs, and wires ad display to screen
 * creation. registerAd installs lifecycle callbacks that report each created activity or fragment
 * whose exact class is listed. The LifecycleOwner extensions are what that callback calls to show
 * ads.
 */
package com.rallavia.goalllq.data

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.rallavia.goalllq.R
import com.hftn.base.base.ActivityHost

object AdConfig {

    const val PLACEMENT_SPLASH_1 = "YOUR_SPLASH_PLACEMENT_ID_1"
    const val PLACEMENT_SPLASH_2 = "YOUR_SPLASH_PLACEMENT_ID_2"
    const val PLACEMENT_NATIVE = "YOUR_NATIVE_PLACEMENT_ID"
    const val PLACEMENT_INTERSTITIAL = "YOUR_INTERSTITIAL_PLACEMENT_ID"
    const val PLACEMENT_REWARD = "YOUR_REWARD_PLACEMENT_ID"

    const val INTERS_AD_HOME = "inters_ad_home"
    const val INTERS_AD_PAGE = "inters_ad_page"
    const val NATIVE_AD_ALL = "native_ad_all"

    /**
     * Built once, on first access to AdConfig, so ActivityHost.instance must already be usable
     * then.
     */
    val USER_POLICY: String = "http://203.0.113.1/user-agreement.html?productName=" + ActivityHost.instance.getString(R.string.app_name)

    val PRIVACY_POLICY: String = "http://203.0.113.1/privacy-policy.html?productName=" + ActivityHost.instance.getString(R.string.app_name)


    fun registerAd(
        app: Application,
        list: Collection<Class<out LifecycleOwner>>,
        matchCallback: (LifecycleOwner) -> Unit
    ) {
        // Only activities created after this call are seen.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Reports every created fragment whose class is in the list
            val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    super.onFragmentCreated(fm, f, savedInstanceState)
                    if(list.contains(f::class.java)) matchCallback.invoke(f)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Activities that are not LifecycleOwners are never reported, though their
                // fragments can still be.
                val owner = activity as? LifecycleOwner
                if(owner != null && list.contains(owner::class.java)) matchCallback.invoke(owner)
                if(activity is FragmentActivity) {
                    // The true flag also reports child fragments nested inside other fragments.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, true)
                }
            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun LifecycleOwner.showInterstitialAutoAd(keyName: String) {
        // Only the ad manager is looked up; no ad is shown
        ActivityHost.instance.getAdManager()
    }

    fun LifecycleOwner.showNativeAd(keyName: String, container: ViewGroup? = null) {
        // Only the ad manager is looked up; no ad is shown
        ActivityHost.instance.getAdManager()
    }

    fun LifecycleOwner.showRewardAd(keyName: String, onReward: (rewarded: Boolean) -> Unit) {
        // No ad is shown; the reward is granted right away
        ActivityHost.instance.getAdManager()
        // The callback runs synchronously, before showRewardAd returns.
        onReward.invoke(true)
    }
}
