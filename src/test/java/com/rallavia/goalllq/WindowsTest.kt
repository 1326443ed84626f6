/*
 * Robolectric tests for the browser's windows, where each Window row holds a name, a url and a
 * snapshot image kept under files/windows. A tap on a page's window button saves the current
 * window, chosen by the shared App.pageIndex, and opens a list dialog. The tests read back the
 * LitePal rows and the image directory, then switch to, close, add or clear windows through that
 * dialog or through WindowListFragment. Web pages are hosted in FragmentAttachActivity by fragment
 * class name, and the home page is MainActivity, fed by a loopback NavDataServer.
 */
package com.rallavia.goalllq

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.WebUi.at
import com.rallavia.goalllq.WebUi.dialogs
import com.rallavia.goalllq.WebUi.host
import com.rallavia.goalllq.WebUi.idle
import com.rallavia.goalllq.WebUi.page
import com.rallavia.goalllq.WebUi.started
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.databinding.DialogWindowBinding
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.module.main.window.WindowListFragment
import navdata.NavDataServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WindowsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir get() = File(app.filesDir, "windows")

    /**
     * App.pageIndex lives outside the test instance, so each test starts at 0 and an index set by
     * one test does not carry into the next.
     */
    @Before
    fun reset() { App.pageIndex.value = 0 }

    /**
     * Twenty rounds of a 50 ms real sleep, each followed by idle(100), give work on other threads
     * at least one second of wall time.
     */
    private fun settle() = repeat(20) { Thread.sleep(50); idle(100) }
    /**
     * Each Window is reduced to its name, its url and the parent directory of its image, so
     * assertions check where an image lives without depending on its file name.
     */
    private fun rows() = LitePal.findAll(Window::class.java).map { listOf(it.name, it.url, File(it.imgPath).parent) }
    /**
     * Reads the activity's newest dialog as the window list. last() throws if no dialog is open,
     * and the cast fails if the newest dialog is of another kind.
     */
    private fun FragmentActivity.windowDialog() = dialogs().last().binding as DialogWindowBinding
    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !! fails
     * the test instead of clicking nothing.
     */
    private fun DialogWindowBinding.item(pos: Int): View = recyclerView.findViewHolderForAdapterPosition(pos)!!.itemView

    /** Two windows, the current one (pageIndex 1) snapshotted from a web page. */
    private fun webWithTwoWindows(): Pair<FragmentAttachActivity, View> {
        Window(1, "首页", "").save()
        Window(2, "首页", "").save()
        App.pageIndex.value = 1
        // The title and url put in this intent are what a snapshot writes into the current window,
        // as the first test's rows show.
        val act = host(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", OpenWebFragment::class.java.name)
            .putExtra("name", "示例").putExtra("url", "https://example.com/"))
        // The view at this child path is the window button: it is clicked to snapshot, and its
        // child 2 shows the window count.
        return act to act.page().requireView().at(0, 0, 2, 3)
    }

    /**
     * One tap both saves the current window and opens the list dialog, so callers wait with settle
     * before reading rows or the dialog.
     */
    private fun snapshot(button: View) { button.performClick(); settle() }

    @Test
    fun webSnapshotFillsCurrentWindowThenListOpensIt() {
        val (act, button) = webWithTwoWindows()
        assertEquals("2", (button.at(2) as TextView).text)
        snapshot(button)
        // Only the current window at index 1 takes the page's title, its url and an image under
        // dir; the window at index 0 keeps no image.
        assertEquals(listOf(listOf("首页", "", null), listOf("示例", "https://example.com/", dir.path)), rows())
        snapshot(button) // the window's old image is replaced
        assertEquals(1, dir.list()!!.size)
        val dialog = act.windowDialog()
        assertEquals(2, dialog.recyclerView.adapter!!.itemCount)
        // Choosing the web window finishes this host and starts exactly one activity carrying that
        // window's url.
        dialog.item(1).performClick()
        assertTrue(act.isFinishing)
        assertEquals("https://example.com/", act.started().single().getStringExtra("url"))
    }

    @Test
    fun homeSnapshotMakesCurrentWindowHome(): Unit = NavDataServer().use { server ->
        System.setProperty("navdata.base_url", server.baseUrl)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The expected rows show that the home window at index 0 comes from MainActivity's own
        // setup, so this web window follows it and pageIndex 1 selects it.
        Window(System.currentTimeMillis() + 1, "示例", "https://example.com/").save()
        App.pageIndex.value = 1
        snapshot(main.findViewById<View>(R.id.iv_test_top).parent as View)
        // A snapshot taken on the home page turns the current web window into a home window with
        // an image.
        assertEquals(listOf(listOf("首页", "", null), listOf("首页", "", dir.path)), rows())
        assertEquals(1, dir.list()!!.size)
        assertEquals(2, main.windowDialog().recyclerView.adapter!!.itemCount)
    }

    @Test
    fun windowListSwitchesClosesAddsAndClearsWindows() {
        val (act, button) = webWithTwoWindows()
        snapshot(button)
        act.windowDialog().windowBack.performClick()
        idle()
        assertTrue(act.dialogs().isEmpty())

        snapshot(button)
        act.windowDialog().item(0).performClick() // the image-less home window
        // Picking the home window moves pageIndex to 0 and starts MainActivity as the only new
        // activity.
        assertEquals(0, App.pageIndex.value)
        assertEquals(MainActivity::class.java.name, act.started().single().component!!.className)
        App.pageIndex.value = 1 // back on this page's window; the list opens again
        snapshot(button)
        // Closing item 0 deletes the home window's row, which leaves the web window and a count of
        // 1.
        act.windowDialog().item(0).findViewById<View>(R.id.img_close).performClick()
        idle()
        assertEquals(listOf(listOf("示例", "https://example.com/", dir.path)), rows())
        assertEquals("1", (button.at(2) as TextView).text)

        snapshot(button)
        act.windowDialog().windowAdd.performClick()
        idle()
        // windowAdd appends a home window after the web window and makes it current at index 1.
        assertEquals(listOf("首页", "", null), rows()[1])
        assertEquals(1, App.pageIndex.value)
        assertEquals(MainActivity::class.java.name, act.started().single().component!!.className)

        snapshot(button)
        // windowDelete removes every row and every image; the sum below is 0 only if both are
        // empty.
        act.windowDialog().windowDelete.performClick()
        idle()
        assertEquals(0, rows().size + dir.list()!!.size)
        assertEquals("0", (button.at(2) as TextView).text)
    }

    /** A long press on the home window button opens the page. */
    @Test
    fun windowListPageSwitchesDeletesAddsAndClears(): Unit = NavDataServer().use { server ->
        System.setProperty("navdata.base_url", server.baseUrl)
        Window(1, "首页", "").save()
        Window(2, "示例", "https://example.com/").save()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // performLongClick returns true only if a long-click listener took the press.
        assertTrue((main.findViewById<View>(R.id.iv_test_top).parent as View).performLongClick())
        val act = host(main.started().single())
        assertTrue(act.page() is WindowListFragment)
        val root = act.page().requireView()
        val list = root.at(0) as RecyclerView
        fun item(pos: Int) = list.findViewHolderForAdapterPosition(pos)!!.itemView
        assertEquals(2, list.adapter!!.itemCount)
        item(0).performClick()
        assertEquals(MainActivity::class.java.name, act.started().single().component!!.className)
        item(0).findViewById<View>(R.id.item_window_delete).performClick() // the image-less window
        settle()
        assertEquals(1 to 1, rows().size to list.adapter!!.itemCount)
        root.at(1, 1).performClick() // add
        // The added home window comes after the remaining web window and becomes the current one.
        assertEquals(listOf("首页", "", null) to 1, rows()[1] to App.pageIndex.value)
        assertEquals(MainActivity::class.java.name, act.started().single().component!!.className)
        // Item 0 is now the web window; choosing it finishes the list page and starts one activity
        // with its url.
        item(0).performClick()
        assertTrue(act.isFinishing)
        assertEquals("https://example.com/", act.started().single().getStringExtra("url"))
        root.at(1, 2).performClick() // clear
        assertEquals(0, rows().size)
    }
}
