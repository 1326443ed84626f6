package com.hftn.base.base

import android.app.Application
import com.rallavia.goalllq.module.main.password.PasswordResultFunction

/**
 * The app-wide base: a global cache, the ad-manager accessor and the foreground/background state.
 */
open class ActivityHost : Application() {

    /** True while no activity of the app is started. */
    var isBackground = true

    val backgroundObserver by lazy { PasswordResultFunction(this, 2)() as BaseAppBackgroundLifecycleObserver }

    init {
        instance = this
    }

    /** No ad SDK is linked, so there is no manager to hand out. */
    open fun getAdManager(): Any? = null

    companion object {
        @JvmField
        val cache: MutableMap<Any?, Any?> = java.util.Collections.synchronizedMap(HashMap())

        @JvmStatic
        lateinit var instance: ActivityHost
            private set
    }
}
