package com.rallavia.goalllq

import android.os.Looper.getMainLooper
import com.hftn.base.base.BaseAdapter
import com.rallavia.goalllq.data.bean.web.Category
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.module.main.MainActivity
import navdata.NavDataServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The nav-data sync on the home screen's start, against the loopback stand-in of the nav-data server. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val server = NavDataServer()

    @After
    fun stop() {
        server.close()
    }

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(40) { Thread.sleep(50); shadowOf(getMainLooper()).idle() }
        return main
    }

    private fun grid(main: MainActivity) =
        (main.binding.recyclerView.adapter as BaseAdapter<*>).currentList.map { (it as Nav).name }

    @Test
    fun secondStartWithSameVersionAddsNoRows() {
        System.setProperty("navdata.base_url", server.baseUrl)
        start()
        // The sync runs off the main thread; its toast still reaches the screen.
        assertTrue(ShadowToast.showedToast("正在更新数据!"))
        val navs = LitePal.findAll(Nav::class.java).size
        val categories = LitePal.findAll(Category::class.java).size
        start()
        assertEquals(navs, LitePal.findAll(Nav::class.java).size)
        assertEquals(categories, LitePal.findAll(Category::class.java).size)
    }

    @Test
    fun startWithServerDownShowsStoredRows() {
        System.setProperty("navdata.base_url", server.baseUrl)
        val first = grid(start())
        server.close()
        assertEquals(listOf("添加", "晋江文学城", "抖音", "中国天气", "今日头条", "网易云音乐"), first)
        assertEquals(first, grid(start()))
    }
}
