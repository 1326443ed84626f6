/*
 * Exercises the nav-data sync that MainActivity runs on start, against a NavDataServer serving a
 * temp copy of stubs/navdata/nav_data.json so tests can edit the served JSON. The tests check that
 * an unchanged version adds no rows, that stored rows still show when the server is down, that a
 * new version whose nav fetch fails is fetched again on the next start, and that a newer version
 * adds only new navs while keeping a user's tile removal and the categories. start builds a fresh
 * MainActivity each time and waits for the sync, so calling it twice plays two app starts over the
 * same database.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.view.View
import com.rallavia.goalllq.module.main.wabsite.WebsiteListFragment
import com.rallavia.goalllq.module.main.wabsite.WebsiteTabFragment
import com.rallavia.goalllq.data.net.XXApiService
import com.rallavia.goalllq.data.net.XXRetrofitClient
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** The nav-data sync on the home screen's start, against the loopback stand-in of the nav-data server. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /**
     * Copying keeps the stub file untouched when a test rewrites the data.
     */
    private val data = File.createTempFile("nav_data", ".json").apply { writeText(File("stubs/navdata/nav_data.json").readText()) }
    private val server = NavDataServer(data)

    @After
    fun stop() {
        server.close()
        data.delete()
    }

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Forty rounds of a 50 ms real sleep and a looper idle, about 2 s in all for the sync to
        // land.
        repeat(40) { Thread.sleep(50); shadowOf(getMainLooper()).idle() }
        return main
    }

    /**
     * Tile names in the adapter's order, "添加" included.
     */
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
        // A second start with the same version leaves both row counts unchanged.
        assertEquals(navs, LitePal.findAll(Nav::class.java).size)
        assertEquals(categories, LitePal.findAll(Category::class.java).size)
    }

    @Test
    fun startWithServerDownShowsStoredRows() {
        System.setProperty("navdata.base_url", server.baseUrl)
        val first = grid(start())
        // With the server closed, the second start fills the same grid from stored rows alone.
        server.close()
        assertEquals(listOf("添加", "晋江文学城", "抖音", "中国天气", "今日头条", "网易云音乐"), first)
        assertEquals(first, grid(start()))
    }

    @Test
    fun newVersionWhoseFetchFailsIsFetchedAgain() {
        // Serves the version, then fails the nav fetch, as a dropped network would.
        var served = 0
        // Port 0 picks a free loopback port; the first request gets the full data, and every later
        // one gets a 500 with no body (length -1).
        val flaky = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/browser/nav_data") { ex ->
                val body = if (served++ == 0) data.readBytes() else ByteArray(0)
                ex.sendResponseHeaders(if (body.isEmpty()) 500 else 200, if (body.isEmpty()) -1 else body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("navdata.base_url", "http://127.0.0.1:${flaky.address.port}/")
        // Against this server only "添加" shows; pointing back at the full server then fills the
        // grid, so the failed fetch did not leave that version counted as synced.
        assertEquals(listOf("添加"), grid(start()))
        flaky.stop(0)
        System.setProperty("navdata.base_url", server.baseUrl)
        assertEquals(listOf("添加", "晋江文学城", "抖音", "中国天气", "今日头条", "网易云音乐"), grid(start()))
        // The client's default Retrofit reaches the same server.
        assertEquals("1", runBlocking { XXRetrofitClient.createService(XXApiService::class.java).getWebData() }.data.version)
    }

    /** A grid tile, laid out as on a 1080-pixel screen. */
    private fun tile(main: MainActivity, pos: Int): View {
        val rv = main.binding.recyclerView
        // EXACTLY 1080 in both directions lets the RecyclerView measure and lay out its children;
        // without that, findViewHolderForAdapterPosition has no holder to return.
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec)
        rv.layout(0, 0, 1080, 1080)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun newerVersionKeepsStoredRowsAndAddsOnlyNewNavs() {
        System.setProperty("navdata.base_url", server.baseUrl)
        var main = start()
        // A long click on tile 1, "晋江文学城", shows its delete_tv, and clicking that removes the
        // tile.
        tile(main, 1).performLongClick()
        shadowOf(getMainLooper()).idle()
        tile(main, 1).findViewById<View>(R.id.delete_tv).performClick()
        val navs = LitePal.findAll(Nav::class.java).size
        val categories = LitePal.findAll(Category::class.java).size
        // Raises the version from "1" to "2" and puts a new nav of category 2 first; the
        // replacements match only if the JSON is written without spaces around colons.
        data.writeText(data.readText().replace("\"version\":\"1\"", "\"version\":\"2\"").replace("\"nav\":[",
            "\"nav\":[{\"name\":\"爱奇艺\",\"url\":\"https://www.iqiyi.com/\",\"category_id\":2,\"icon_url\":\"\",\"bgcolor\":\"#00BE06\",\"create_time\":20},"))
        main = start()
        // One nav row is added, categories stay as they were, and the removed tile stays off the
        // grid.
        assertEquals(navs + 1, LitePal.findAll(Nav::class.java).size)
        assertEquals(categories, LitePal.findAll(Category::class.java).size)
        assertEquals(listOf("添加", "抖音", "中国天气", "今日头条", "网易云音乐"), grid(main))
        // Tile 0 is "添加", which opens the tab page with five tabs.
        tile(main, 0).performClick()
        repeat(20) { Thread.sleep(50); shadowOf(getMainLooper()).idle() }
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<WebsiteTabFragment>().last()
        assertEquals(5, tabs.binding.tabLayout.tabCount)
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(getMainLooper()).idle()
        // Tab 1 shows the page at position 2, which lists the new nav after the ones already
        // stored.
        val page = tabs.childFragmentManager.fragments.filterIsInstance<WebsiteListFragment>().first { it.position.value == 2 }
        assertEquals(listOf("哔哩哔哩", "优酷", "爱奇艺"), (page.binding.recyclerView.adapter as BaseAdapter<*>).currentList.map { (it as Nav).name })
        // The removed tile's row is kept with collectStatus false, not deleted.
        assertFalse(LitePal.findAll(Nav::class.java).single { it.name == "晋江文学城" }.collectStatus)
    }
}
