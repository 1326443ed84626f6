/*
 * Covers app start: where the splash leads with and without a stored lock password, the home
 * screen's first load of navigation tiles and tabs, a time-tick receiver that lives only as long
 * as the home activity, and double back to exit. Before each test the "navdata.base_url" property
 * is pointed at a fresh NavDataServer, which is closed afterwards. until polls in real time rather
 * than only advancing the looper, because the home screen fills its grid after work that does not
 * run on the looper.
 */
package com.rallavia.goalllq

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.hftn.base.base.BaseAdapter
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.main.SplashActivity
import com.rallavia.goalllq.module.main.password.PwdInputFragment
import com.rallavia.goalllq.module.main.wabsite.WebsiteTabFragment
import navdata.NavDataServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import time.TimeTicker
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = NavDataServer()

    @Before
    fun pointAtServer() { System.setProperty("navdata.base_url", server.baseUrl) }

    @After
    fun stop() = server.close()

    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun until(cond: () -> Boolean) {
        // Up to 300 rounds of idling and a 10 ms sleep, so it waits about 3 s of real time before
        // failing.
        repeat(300) { idle(); if (cond()) return; Thread.sleep(10) }
        fail("timed out")
    }

    /** Runs the splash until it finishes; returns the activity it started. */
    private fun splash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Sixty seconds of looper time lets the progress bar pass 90 and the splash finish before
        // the started activity is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(splash.findViewById<ProgressBar>(R.id.pb).progress > 90)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun splashOpensMainWithoutLockPwd() {
        val next = splash()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun splashOpensLockScreenWithLockPwd() {
        RuntimeEnvironment.getApplication().getSharedPreferences("password", 0).edit().putString("LOCK_PWD", "1234").commit()
        val next = splash()
        // With a password stored, the splash asks for PWD_INPUT_TYPE 2, and the hosted page is
        // PwdInputFragment.
        assertEquals(2, next.getIntExtra("PWD_INPUT_TYPE", -1))
        val lock = Robolectric.buildActivity(FragmentAttachActivity::class.java, next).setup().get()
        idle()
        assertTrue(lock.supportFragmentManager.findFragmentById(android.R.id.content) is PwdInputFragment)
    }

    @Test
    fun homeSyncsNavsAndSetsUp() {
        // The stored "app_name" value appears as the home title, checked below.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_name", 0).edit().putString("app_name", "我的浏览器").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val grid = main.binding.recyclerView
        // The adapter is set only once nav data has arrived, so this waits for it.
        until { grid.adapter != null }
        // "添加" comes first, followed by the served navs in order.
        assertEquals(listOf("添加", "晋江文学城", "抖音", "中国天气", "今日头条", "网易云音乐"),
            (grid.adapter as BaseAdapter<*>).currentList.map { (it as Nav).name })
        val pager = main.binding.viewPager.adapter!!
        assertEquals(listOf("网站"), (0 until pager.count).map { pager.getPageTitle(it) })
        // Showing the add page adds a WebsiteTabFragment and stores one Window, and the counter
        // beside ivTestTop then reads "1".
        main.viewModel.showAddPage.value = true
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(main.supportFragmentManager.fragments.any { it is WebsiteTabFragment })
        assertEquals(1, LitePal.findAll(Window::class.java).size)
        assertEquals("1", ((main.binding.ivTestTop.parent as ViewGroup).getChildAt(1) as TextView).text.toString())
        val title = ((main.binding.root as ViewGroup).getChildAt(0) as ViewGroup).let { (it.getChildAt(0) as ViewGroup).getChildAt(0) as TextView }
        assertEquals("我的浏览器", title.text.toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The receiver is registered while the activity is alive and is gone once it is destroyed.
        assertTrue(app.registeredReceivers.any { it.broadcastReceiver === TimeTicker.receiver })
        controller.pause().stop().destroy()
        assertFalse(app.registeredReceivers.any { it.broadcastReceiver === TimeTicker.receiver })
    }

    @Test
    fun doubleBackExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val back = main.onBackPressedDispatcher
        back.onBackPressed()
        assertEquals("再次点击返回键退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // This sleeps 2.1 s of real time, not looper time; after that gap the next back only warns
        // again, and a third back right after it finishes.
        Thread.sleep(2100)
        back.onBackPressed()
        assertFalse(main.isFinishing)
        back.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
