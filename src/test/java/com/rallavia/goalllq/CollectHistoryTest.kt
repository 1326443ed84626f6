/*
 * Checks the bookmark and history tabs against four SearchHistory rows saved in LitePal before
 * each test. CollectHistoryTabFragment is opened through ExecutorHelper.openCollectHistory, and
 * the started intent is hosted in a real FragmentAttachActivity. Helpers walk the view tree to
 * read row names, click by visible text and press dialog buttons. Each action is followed by a
 * short idle so database work on other threads can land.
 */
package com.rallavia.goalllq

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import collect.CollectHistoryFragment
import collect.CollectHistoryTabFragment
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import helper.ExecutorHelper

/** Bookmarks and history pages, opened as the home and web menus open them. */
@RunWith(RobolectricTestRunner::class)
class CollectHistoryTest {
    /**
     * A bare activity that only records the intents started from it; open reads the latest one
     * back.
     */
    private val owner = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Times 0 to 3 follow list order, so d is newest. b and d are marked isInvisible, and only a
     * and b are bookmarks.
     */
    @Before
    fun seed() {
        // a: bookmark seen in history; b: bookmark saved traceless; c: history only; d: traceless, shown nowhere
        listOf("a" to true, "b" to true, "c" to false, "d" to false).forEachIndexed { i, (name, collected) ->
            SearchHistory(time = i.toLong(), name = name, url = "https://$name.example/", isInvisible = name == "b" || name == "d")
                .apply { collectStatus = collected }.save()
        }
    }

    /**
     * Five rounds of a 20 ms sleep plus a looper drain let background loads post their results.
     */
    private fun idle() = repeat(5) { Thread.sleep(20); shadowOf(getMainLooper()).idle() }

    /**
     * type becomes the INTENT_COLLECT_TYPE extra: 0 for bookmarks, 1 for history. The returned
     * fragment is whatever FragmentAttachActivity placed in android.R.id.content.
     */
    private fun open(type: Int): CollectHistoryTabFragment {
        ExecutorHelper.openCollectHistory(owner, type)
        val intent = shadowOf(owner).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        return host.supportFragmentManager.findFragmentById(android.R.id.content) as CollectHistoryTabFragment
    }

    /**
     * single fails unless exactly one child page has this position value.
     */
    private fun page(tab: CollectHistoryTabFragment, position: Int) =
        tab.childFragmentManager.fragments.filterIsInstance<CollectHistoryFragment>().single { it.position.value == position }

    /**
     * Only children the RecyclerView has laid out count. A hidden list reads as empty even if it
     * still holds rows.
     */
    private fun rows(page: CollectHistoryFragment): List<View> {
        val list = page.binding.recyclerView
        return if (list.visibility != View.VISIBLE) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(page: CollectHistoryFragment) = rows(page).map { texts(it).first() }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first TextView whose text equals text; the !! fails the test when
     * no such label exists.
     */
    private fun View.click(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(this)!!.performClick()
        idle()
    }

    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun listsBothTabsSwitchesAndOpensARow() {
        // History opens on pager page 1 with rows newest first, so c (time 2) precedes a (time 0).
        // The invisible rows b and d are absent.
        val tab = open(1)
        val pager = tab.binding.viewPager
        assertEquals(1, pager.currentItem)
        assertEquals(listOf("c", "a"), names(page(tab, 1)))

        tab.requireView().click("书签")
        assertEquals(0, pager.currentItem)
        assertEquals(listOf("b", "a"), names(page(tab, 0)))

        pager.currentItem = 1 // a swipe
        idle()
        // The swipe must reach the view model's collectType, not just move the pager.
        assertEquals(1, tab.viewModel.collectType.value)

        // Outside edit mode, a row tap starts OpenWebFragment with that row's URL.
        rows(page(tab, 1))[0].performClick()
        val next = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(OpenWebFragment::class.java.name, next.getStringExtra("fragmentClass"))
        assertEquals("https://c.example/", next.getStringExtra("url"))
    }

    @Test
    fun editSelectsAndDeletesSelectedBookmarks() {
        val tab = open(0)
        val bookmarks = page(tab, 0)
        // The page's view is made again for the same fragment, as a pager or the back stack does.
        tab.childFragmentManager.beginTransaction().detach(bookmarks).commitNow()
        tab.childFragmentManager.beginTransaction().attach(bookmarks).commitNow()
        // Child 2 of the page root is taken as the delete button. Reading it after the re-attach
        // checks listeners bound to the new view.
        val deleteButton = (bookmarks.requireView() as ViewGroup).getChildAt(2)
        deleteButton.performClick()
        idle()
        assertEquals("请选择你要删除的网址", ShadowToast.getTextOfLatestToast())

        tab.requireView().click("编辑")
        assertTrue(texts(tab.requireView()).contains("退出编辑"))
        // Edit mode reaches only the bookmark page; the history page stays out of it.
        assertEquals(true, bookmarks.editing.value)
        assertEquals(false, page(tab, 1).editing.value)

        rows(bookmarks).forEach { it.performClick() }
        // In edit mode a row tap selects the row and starts no activity.
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)
        deleteButton.performClick()
        idle()
        dialogClick(R.id.dialog_delete)

        assertEquals(emptyList<String>(), names(bookmarks))
        assertTrue(texts(bookmarks.requireView()).contains("暂无书签"))
        // The bookmark seen in history stays there; the traceless one is gone.
        assertEquals(listOf("a", "c"), LitePal.findAll(SearchHistory::class.java).filter { !it.isInvisible }.map { it.name })
    }

    @Test
    fun clearingHistoryKeepsBookmarks() {
        val tab = open(1)
        tab.requireView().click("清空")
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("确认清空历史吗?"))
        dialogClick(R.id.btn_confirm)
        // Confirming the history clear finishes the host. Left are a and b, the two bookmarks, and
        // d; only c is removed.
        assertTrue(tab.requireActivity().isFinishing)
        assertEquals(listOf("a", "b", "d"), LitePal.findAll(SearchHistory::class.java).map { it.name })

        // Reopening bookmarks shows both survivors, newest first. Clearing there removes a and b,
        // leaving only d, which neither tab lists.
        val bookmarks = open(0)
        assertEquals(listOf("b", "a"), names(page(bookmarks, 0)))
        bookmarks.requireView().click("清空")
        dialogClick(R.id.btn_confirm)
        assertEquals(listOf("d"), LitePal.findAll(SearchHistory::class.java).map { it.name })
    }
}
