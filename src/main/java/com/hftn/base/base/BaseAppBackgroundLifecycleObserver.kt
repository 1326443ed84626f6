package com.hftn.base.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Added to every BaseActivity; counts started activities and flags the host as in the background
 * when none is started.
 */
class BaseAppBackgroundLifecycleObserver(private val host: ActivityHost) : DefaultLifecycleObserver {
    private var started = 0

    override fun onStart(owner: LifecycleOwner) {
        started++
        host.isBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        if (started > 0) started--
        host.isBackground = started == 0
    }
}
