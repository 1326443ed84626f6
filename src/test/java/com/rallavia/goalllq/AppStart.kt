/*
 * Drives the app from its launcher intent through each activity it starts, under Robolectric,
 * against a local NavDataServer. Each activity is built from the intent the previous one started,
 * given time to settle, then asked for its next started intent. The loop ends when nothing was
 * started. The last activity's visible non-blank texts are printed, and it must be MainActivity.
 */
package com.rallavia.goalllq

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import navdata.NavDataServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start (README): Robolectric hosts the launcher activity that the manifest's launcher intent names, with the
 * nav-data stand-in serving on loopback, follows the activities it starts and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start(): Unit = NavDataServer().use { server ->
        System.setProperty("navdata.base_url", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // Each round sleeps 100 ms so background threads can post, then idles the main looper
            // one simulated second so delayed posts fire. The 30 rounds give about 3 s real and 30
            // s simulated time.
            repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            println("started ${type.name}")
            intent = shadowOf(activity).nextStartedActivity
        }
        println("lands on ${activity!!.javaClass.name}, showing:")
        texts(activity.window.decorView).forEach { println("  $it") }
        assertEquals("com.rallavia.goalllq.module.main.MainActivity", activity.javaClass.name)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
