package com.hftn.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.hftn.base.base.ActivityHost

/**
 * The context behind an owner: an Activity is its own, a Fragment its requireContext(), anything
 * else the application's.
 */
object ContextUtils {
    @JvmStatic
    fun getContext(owner: LifecycleOwner): Context = toContext(owner)

    @JvmStatic
    fun toContext(owner: Any): Context = when (owner) {
        is Activity -> owner
        is Fragment -> owner.requireContext()
        else -> ActivityHost.instance
    }

    @JvmStatic
    fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) {
        val context = getContext(owner)
        // Starting from a non-activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }
}
