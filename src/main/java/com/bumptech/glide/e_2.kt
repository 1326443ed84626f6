package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import com.hftn.base.base.ActivityHost
import com.rallavia.goalllq.module.mine.MineFragment
import dagger.hilt.EntryPoints
import helper.ExecutorHelper

/** The app's own global helpers, which the shrinker merged into this package (not Glide). */
object e_2 {
    /** The running application. */
    @JvmStatic
    fun d(): ActivityHost = ActivityHost.instance

    /** Hilt's EntryPoints.get. */
    @JvmStatic
    fun e(component: Any, entryPoint: Class<*>): Any = EntryPoints.get(component, entryPoint)

    /** Opens the settings page (MineFragment) in FragmentAttachActivity. */
    @JvmStatic
    fun h(owner: LifecycleOwner) {
        ExecutorHelper.startPage(owner, MineFragment::class.java.name)
    }
}
