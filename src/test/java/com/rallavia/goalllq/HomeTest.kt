/*
 * Exercises MainActivity's home screen against a local NavDataServer. It covers the nav grid, the
 * add page with search suggestions, category tabs and a manual add dialog, long-press deletion,
 * the engine picker and the more menu. start points the app at the server through navdata.base_url
 * and waits for the grid to be bound; stop closes the server. Helpers poll the main looper, lay a
 * RecyclerView out so a holder exists for a position, reach views by child index and read the
 * intents MainActivity starts.
 */
package com.rallavia.goalllq

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfigDialogFragment
import builder.DialogBuilder
import collect.CollectHistoryTabFragment
import com.hftn.base.base.BaseAdapter
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.main.search.SearchHistoryListFragment
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.module.main.wabsite.WebsiteListFragment
import com.rallavia.goalllq.module.main.wabsite.WebsiteTabFragment
import com.rallavia.goalllq.module.mine.MineFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.sp

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = NavDataServer()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        System.setProperty("navdata.base_url", server.baseUrl)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls until the home grid has an adapter, so every test starts after the grid is bound.
        until { main.binding.recyclerView.adapter != null }
    }

    @After
    fun stop() = server.close()

    private fun idle() = shadowOf(getMainLooper()).idle()

    /**
     * Up to 300 rounds of idle plus a 10 ms sleep, about three seconds of real time. The test
     * fails if cond never holds.
     */
    private fun until(cond: () -> Boolean) {
        repeat(300) { idle(); if (cond()) return; Thread.sleep(10) }
        fail("timed out")
    }

    /**
     * Reads names from the adapter's submitted list, so items count whether or not they are laid
     * out. Each item is cast to Nav.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as BaseAdapter<*>).currentList.map { (it as Nav).name }

    private fun grid() = names(main.binding.recyclerView)

    /**
     * An exact 1080 px square measure and layout makes the RecyclerView bind holders. The !! fails
     * the test if pos was not bound.
     */
    private fun row(rv: RecyclerView, pos: Int): View {
        idle()
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec)
        rv.layout(0, 0, 1080, 1080)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** A view of activity_main by child indexes from the root. */
    private fun home(vararg path: Int) = path.fold(main.binding.root) { v, i -> (v as ViewGroup).getChildAt(i) }

    private fun tap(v: View) { v.performClick(); idle() }

    /**
     * Takes the last matching fragment in the manager's list; last throws if there is none.
     */
    private inline fun <reified T> shown() = main.supportFragmentManager.fragments.filterIsInstance<T>().last()

    private fun started() = shadowOf(main).nextStartedActivity

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun gridTapOpensNavInWebPage() {
        // Position 0 is the add tile; the rest are the collected navs in grid order.
        assertEquals(listOf("添加", "晋江文学城", "抖音", "中国天气", "今日头条", "网易云音乐"), grid())
        tap(row(main.binding.recyclerView, 2))
        val next = started()
        assertEquals(OpenWebFragment::class.java.name, next.getStringExtra("fragmentClass"))
        // The started intent is replayed into a real host so the WebView's last loaded URL can be
        // read.
        val web = Robolectric.buildActivity(FragmentAttachActivity::class.java, next).setup().get()
        idle()
        assertEquals("https://www.douyin.com/", shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    @Test
    fun addPageSuggestionCollectsAndLeavingRefreshesGrid() {
        tap(row(main.binding.recyclerView, 0))
        assertEquals(View.VISIBLE, home(1).visibility)
        main.binding.searchEditText.setText("新闻")
        idle()
        val list = main.binding.dialogRecyclerView
        // Suggestions arrive asynchronously, so the test polls until both matches are listed.
        until { names(list) == listOf("新浪新闻", "腾讯新闻") }
        tap(row(list, 1))
        main.binding.searchEditText.setText("")
        idle()
        assertEquals(View.GONE, list.visibility)
        // home(1, 0, 0) is the add page's back control. Leaving must refresh the grid with the
        // tapped suggestion but not the untapped one.
        tap(home(1, 0, 0))
        assertEquals(View.GONE, home(1).visibility)
        until { grid().contains("腾讯新闻") }
        assertFalse(grid().contains("新浪新闻"))
    }

    @Test
    fun categoryTabsListTheirNavsAndTapCollects() {
        tap(row(main.binding.recyclerView, 0))
        val tabs = shown<WebsiteTabFragment>()
        // Tabs fill once data arrives. Here, selecting tab 1 shows the list page whose position
        // value is 2.
        until { tabs.binding.tabLayout.tabCount == 5 }
        assertEquals("视频", tabs.binding.tabLayout.getTabAt(1)!!.text)
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        val page = tabs.childFragmentManager.fragments.filterIsInstance<WebsiteListFragment>().first { it.position.value == 2 }
        assertEquals(listOf("哔哩哔哩", "优酷"), names(page.binding.recyclerView))
        tap(row(page.binding.recyclerView, 1))
        tap(home(1, 0, 0))
        until { grid().contains("优酷") }
    }

    @Test
    fun addNavDialogSavesTypedSiteAndChecksEmptyFields() {
        tap(row(main.binding.recyclerView, 0))
        tap(home(1, 0, 2))
        val dialog = shown<DialogBuilder>().requireView()
        val name = dialog.findViewById<EditText>(R.id.dialog_et_name)
        tap(dialog.findViewById(R.id.dialog_notarize))
        assertEquals("请输入网站名称和网址", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAttachedToWindow)
        name.setText("示例")
        dialog.findViewById<EditText>(R.id.dialog_et_url).setText("example.org")
        tap(dialog.findViewById(R.id.dialog_notarize))
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogBuilder })
        // A tap in the category grid shown before the dialog still reaches the home grid.
        val common = shown<WebsiteTabFragment>().childFragmentManager.fragments.filterIsInstance<WebsiteListFragment>()
            .first { it.position.value == 1 }.binding.recyclerView
        tap(row(common, names(common).indexOf("百度")))
        tap(home(1, 0, 0))
        until { grid().containsAll(listOf("示例", "百度")) }
        assertEquals("https://example.org", LitePal.findAll(Nav::class.java).single { it.name == "示例" }.url)
    }

    @Test
    fun longPressEntersDeleteModeAndDeleteRemovesNav() {
        val rv = main.binding.recyclerView
        assertTrue(row(rv, 1).performLongClick())
        idle()
        val delete = row(rv, 1).findViewById<View>(R.id.delete_tv)
        assertEquals(View.VISIBLE, delete.visibility)
        // Only the long-pressed tile shows its delete control; the add tile at position 0 keeps it
        // hidden.
        assertEquals(View.GONE, row(rv, 0).findViewById<View>(R.id.delete_tv).visibility)
        tap(delete)
        until { !grid().contains("晋江文学城") }
        // Deleting from the grid clears collectStatus but keeps the Nav row in LitePal.
        assertFalse(LitePal.findAll(Nav::class.java).single { it.name == "晋江文学城" }.collectStatus)
    }

    @Test
    fun engineDialogPicksEngineAndSearchBoxUsesIt() {
        // Each case picks an engine by list position. It expects that engine's URL in the view
        // model and in the engine preference, plus its icon id. Two cases show the choice does not
        // stay on the first pick.
        for ((pos, url, icon) in listOf(Triple(2, "https://www.bing.com/search?q=", R.mipmap.ic_engine_ic3),
                Triple(1, "https://www.so.com/s?ie=utf-8&q=", R.mipmap.ic_engine_ic2))) {
            tap(home(0, 1, 0))
            val list = views(shown<ConfigDialogFragment>().requireView()).filterIsInstance<RecyclerView>().single()
            tap(row(list, pos))
            assertEquals(url, main.viewModel.engineUrl.value)
            assertEquals(icon, main.viewModel.engineIcon.value)
            assertEquals(url, sp(main).getString("engine", null))
            // home(0, 1, 1) opens the search page, which must receive the chosen engine URL as
            // INPUT_ENGINE_URL.
            tap(home(0, 1, 1))
            started().let {
                assertEquals(SearchHistoryListFragment::class.java.name, it.getStringExtra("fragmentClass"))
                assertEquals(url, it.getStringExtra("INPUT_ENGINE_URL"))
            }
        }
    }

    /**
     * home(0, 0, 1) is the header's more button that opens the menu dialog; id picks the menu
     * item.
     */
    private fun menu(id: Int) {
        tap(home(0, 0, 1))
        tap(shown<ConfigDialogFragment>().requireView().findViewById(id))
    }

    @Test
    fun moreMenuItems() {
        menu(R.id.dialog_collect_list)
        // The collect-list item opens type 0; the history-record item opens type 1.
        assertEquals(0, started().getIntExtra("INTENT_COLLECT_TYPE", -1))
        menu(R.id.dialog_history_record)
        started().let {
            assertEquals(CollectHistoryTabFragment::class.java.name, it.getStringExtra("fragmentClass"))
            assertEquals(1, it.getIntExtra("INTENT_COLLECT_TYPE", -1))
        }
        menu(R.id.dialog_setting)
        assertEquals(MineFragment::class.java.name, started().getStringExtra("fragmentClass"))
        menu(R.id.dialog_down_record)
        // The download-record item starts a system ACTION_GET_CONTENT picker rather than a hosted
        // page.
        assertEquals(Intent.ACTION_GET_CONTENT, started().action)
        // These three items only show a toast on the home screen, with the texts paired here.
        for ((id, text) in listOf(R.id.dialog_refresh to "已刷新", R.id.dialog_tv5 to "首页无法分享",
                R.id.dialog_add_collect to "首页无法添加书签")) {
            menu(id)
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
        menu(R.id.dialog_exit)
        tap(shown<ConfigDialogFragment>().requireView().findViewById(R.id.btn_cancel))
        assertFalse(main.isFinishing)
        menu(R.id.dialog_exit)
        tap(shown<ConfigDialogFragment>().requireView().findViewById(R.id.btn_confirm))
        assertTrue(main.isFinishing)
    }
}
