/*
 * Nudges the splash progress bar up by 0 to 4 every 150 ms while the given scope stays active.
 */
package com.rallavia.goalllq.module.main

import android.widget.ProgressBar
import app.res.ViewIds
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SplashProgressAnimator(private val activity: SplashActivity) {

    suspend fun animate(lifecycleScope: CoroutineScope) {
        val progressBar = activity.findViewById<ProgressBar>(ViewIds.pb)
        while (lifecycleScope.isActive) {
            // The loop breaks once the bar is missing or past 90; for example, 89 plus 4 gives 93,
            // and the next check breaks.
            progressBar?.takeIf { pb-> pb.progress <= 90 }?.run {
                progress += Random.nextInt(5)// Increment by 0-4
                    delay(150)
            } ?: break
        }
    }
}
