package com.bumptech.glide

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.hftn.base.base.ActivityHost
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.util.ContextUtils
import com.rallavia.goalllq.module.mine.MineFragment
import dagger.hilt.EntryPoints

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
        val intent = Intent(ContextUtils.getContext(owner), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", MineFragment::class.java.name)
        when (owner) {
            is Fragment -> owner.startActivity(intent)
            is Activity -> owner.startActivity(intent)
            else -> ContextUtils.startActivity(owner, intent, null)
        }
    }
}
