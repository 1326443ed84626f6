/*
 * Sets up the application process: on creation it installs activity callbacks, links ad display to
 * chosen screen classes, and initializes LitePal and the toast helper's context. The companion
 * holds app-wide LiveData for the traceless flag and the current page index, which onWindowDeleted
 * keeps in range after a window is removed.
 */
package com.rallavia.goalllq

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.res.AppActivityCallbacks
import com.rallavia.goalllq.data.AdConfig
import com.rallavia.goalllq.module.mine.MineFragment
import com.hftn.base.base.ActivityHost
import dagger.hilt.android.HiltAndroidApp
import org.litepal.LitePal
import util.ToastUtils

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        /** The traceless-mode flag. */
        @JvmField
        val traceless = MutableLiveData<Boolean>(false)
        @JvmField
        val pageIndex = MutableLiveData<Int>(0)

        /** Keeps pageIndex on its window after the window at position is deleted. */
        @JvmStatic
        fun onWindowDeleted(position: Int, remaining: Int) {
            // Assumes pageIndex has never been set to null; it starts at 0.
            val index = pageIndex.value!!
            // Example: with index 3 and position 1 deleted and 4 remaining, the result is 2.
            // Deleting position 3 itself with 3 remaining gives 3, which is clamped to 2. With 0
            // remaining it is 0. LiveData.setValue must run on the main thread.
            pageIndex.value = (if (position < index) index - 1 else index).coerceIn(0, maxOf(remaining - 1, 0))
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AppActivityCallbacks())

        // Each map takes a screen class to the ad key used when that screen is created; a class in
        // both maps gets both ads.
        val interstitialMap = mapOf<Class<out LifecycleOwner>, String>()
        val nativeMap = mapOf<Class<out LifecycleOwner>, String>(
            MineFragment::class.java to AdConfig.NATIVE_AD_ALL
        )
        getAdManager()
        // Lookups use the exact runtime class, so a subclass of a listed screen matches nothing.
        AdConfig.registerAd(this, interstitialMap.keys + nativeMap.keys) { owner ->
            with(AdConfig) {
                interstitialMap[owner::class.java]?.let { owner.showInterstitialAutoAd(it) }
                nativeMap[owner::class.java]?.let { owner.showNativeAd(it) }
            }
        }

        LitePal.initialize(this)
        ToastUtils.context = this.applicationContext

    }
}
