/*
 * Drives search and the web page in Robolectric: searching from the home screen, storing and
 * editing query history, and the web page's toolbar, back handling, bottom menu and sharing. WebUi
 * holds the helpers: it follows child-index paths to views, walks view and fragment trees, drains
 * started intents and advances the main looper, and SearchWebTest and WindowsTest both use it.
 * Because views are found by position, any layout change moves these index paths. reset puts
 * App.traceless back to false after each test, since webPageLoadsRecordsAndMovesAround turns it
 * on.
 */
package com.rallavia.goalllq

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.ConfigDialogFragment
import builder.DialogBuilder
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.data.bean.QueryHistory
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.databinding.DialogBottomMoreLayoutBinding
import com.rallavia.goalllq.databinding.DialogDeleteBinding
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.main.search.SearchHistoryListFragment
import com.rallavia.goalllq.module.mine.MineFragment
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.WebUi.at
import com.rallavia.goalllq.WebUi.dialogs
import com.rallavia.goalllq.WebUi.fragments
import com.rallavia.goalllq.WebUi.host
import com.rallavia.goalllq.WebUi.idle
import com.rallavia.goalllq.WebUi.page
import com.rallavia.goalllq.WebUi.started
import com.rallavia.goalllq.WebUi.toast
import com.rallavia.goalllq.WebUi.views
import navdata.NavDataServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** View and page helpers shared by SearchWebTest and WindowsTest. */
object WebUi {
    /**
     * Runs the looper tasks due within ms of simulated time; the default of 0 runs only the tasks
     * due now.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    /**
     * Follows child indices from this view, so at(0, 1, 2) is child 2 of child 1 of child 0; a
     * non-group on the path throws ClassCastException.
     */
    fun View.at(vararg path: Int): View = path.fold(this) { v, i -> (v as ViewGroup).getChildAt(i) }
    /**
     * Lists a view and all of its descendants depth-first, each parent before its children.
     */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Builds and sets up the host for the intent, then idles so work the setup posted has run.
     */
    fun host(intent: Intent) = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { idle() }
    /**
     * Drains every pending started intent, so a later call sees only intents started since; the
     * tests rely on this to count starts step by step.
     */
    fun FragmentActivity.started(): List<Intent> = generateSequence { shadowOf(this).nextStartedActivity }.toList()
    /**
     * The fragment in the content container; the !! throws if there is none.
     */
    fun FragmentActivity.page(): Fragment = supportFragmentManager.findFragmentById(android.R.id.content)!!
    /**
     * Recurses into each fragment's child manager, so dialogs shown by a page's own manager are
     * found too.
     */
    fun fragments(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    /**
     * Keeps only ConfigDialogFragments that are still added, so dismissed dialogs drop out.
     */
    fun FragmentActivity.dialogs() = fragments(supportFragmentManager).filterIsInstance<ConfigDialogFragment>().filter { it.isAdded }
}

@RunWith(RobolectricTestRunner::class)
class SearchWebTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() { App.traceless.value = false }

    /**
     * Opens OpenWebFragment with the name and url extras and returns the host together with the
     * page.
     */
    private fun web(name: String, url: String): Pair<FragmentAttachActivity, OpenWebFragment> {
        val act = host(Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", OpenWebFragment::class.java.name).putExtra("name", name).putExtra("url", url))
        return act to act.page() as OpenWebFragment
    }

    @Test
    fun searchFromHomeSavesQueriesOnceAndOpensEngineUrl(): Unit = NavDataServer().use { server ->
        System.setProperty("navdata.base_url", server.baseUrl)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The search box is found by its hint text.
        views(main.window.decorView).first { it is TextView && it.hint == "搜索或输入网址" }.performClick()
        // The click starts the search page, which is hosted here by hand from the started intent.
        val act = host(shadowOf(main).nextStartedActivity)
        val page = act.page() as SearchHistoryListFragment
        val root = page.requireView()
        // Types q, presses the button at path (0, 0, 2), then runs 1500 ms of looper time so the
        // work that follows the click has run.
        fun search(q: String) { page.binding.etText.setText(q); root.at(0, 0, 2).performClick(); idle(1500) }
        // The history area stays hidden while no history exists.
        assertEquals(View.GONE, root.at(0, 1).visibility)
        search("a b"); search("c"); search("a b")
        val opened = act.started()
        // Each search opens the engine URL with the query percent-encoded, a space becoming %20;
        // the repeated query opens again.
        assertEquals(listOf("a%20b", "c", "a%20b").map { "https://www.baidu.com/s?wd=$it" }, opened.map { it.getStringExtra("url") })
        assertEquals(OpenWebFragment::class.java.name, opened[0].getStringExtra("fragmentClass"))
        // Only one row per distinct query; "a b" sorts ahead of "c" by descending id, so repeating
        // it left it newer than "c".
        assertEquals(listOf("a b", "c"), LitePal.order("id desc").find(QueryHistory::class.java).map { it.title })
        fun chips() = views(page.binding.flow).filter { it.id == R.id.btn_content }.map { (it as TextView).text.toString() }
        assertEquals(listOf("a b", "c"), chips())

        // A query of spaces only counts as empty: it toasts and starts nothing.
        search("   ")
        assertEquals("搜索框不可为空", toast())
        assertTrue(act.started().isEmpty())

        // Tapping the chip "c" searches it again and moves it to the front, so the chips become c,
        // a b.
        views(page.binding.flow).first { it is TextView && it.text == "c" }.performClick()
        idle(1500)
        assertEquals(listOf("https://www.baidu.com/s?wd=c"), act.started().map { it.getStringExtra("url") })
        assertEquals(listOf("c", "a b"), chips())

        // What shows on this one visit: the history area, then the delete icon against 全部删除 / 完成.
        fun shown(vararg path: Int) = root.at(0, 1, *path).visibility == View.VISIBLE
        // Before delete mode, the area and its delete icon at (0, 1) show, while the bar at (0, 2)
        // is hidden.
        assertTrue(shown() && shown(0, 1) && !shown(0, 2))
        root.at(0, 1, 0, 1).performClick() // delete mode
        idle()
        assertTrue(!shown(0, 1) && shown(0, 2))
        // In delete mode every chip shows its delete_ll; removing the first one, "c", leaves only
        // "a b".
        val deletes = views(page.binding.flow).filter { it.id == R.id.delete_ll }
        assertTrue(deletes.all { it.visibility == View.VISIBLE })
        deletes[0].performClick()
        idle()
        assertEquals(listOf("a b"), chips())
        root.at(0, 1, 0, 2, 1).performClick() // 完成
        idle()
        // Leaving delete mode swaps the icon and bar back and hides every chip's delete mark.
        assertTrue(shown(0, 1) && !shown(0, 2))
        assertTrue(views(page.binding.flow).filter { it.id == R.id.delete_ll }.none { it.visibility == View.VISIBLE })
        root.at(0, 1, 0, 1).performClick()
        idle()
        // Clearing everything first asks in a dialog; confirming it empties the table and the flow
        // and hides the area.
        root.at(0, 1, 0, 2, 0).performClick() // clear all
        idle()
        (act.dialogs().single().binding as DialogDeleteBinding).btnConfirm.performClick()
        idle()
        assertTrue(LitePal.findAll(QueryHistory::class.java).isEmpty())
        assertEquals(0, page.binding.flow.childCount)
        assertTrue(!shown())

        // A view made again for the same page searches nothing by itself.
        act.supportFragmentManager.beginTransaction().detach(page).commitNow()
        act.supportFragmentManager.beginTransaction().attach(page).commitNow()
        idle(1500)
        assertTrue(act.started().isEmpty())
    }

    @Test
    fun webPageLoadsRecordsAndMovesAround() {
        // Opening the page loads its url and records one SearchHistory row with that name and url.
        val (act, page) = web("示例", "https://example.com/")
        val wv = shadowOf(page.binding.webview)
        assertEquals("https://example.com/", wv.lastLoadedUrl)
        assertEquals(listOf("示例" to "https://example.com/"), LitePal.findAll(SearchHistory::class.java).map { it.name to it.url })
        // In this bar, children 0, 1 and 2 are back, forward and home, and child 4 (used by more)
        // opens the menu.
        val bar = page.requireView().at(0, 0, 2)
        // Two pushed entries give the webview a history to move back and forward through.
        wv.pushEntryToHistory("https://example.com/"); wv.pushEntryToHistory("https://example.com/b")
        bar.at(0).performClick()
        assertEquals(1, wv.goBackInvocations)
        bar.at(1).performClick()
        assertEquals(1, wv.goForwardInvocations)
        // A second forward at the end of the history shows the "已经最后一页了" toast.
        bar.at(1).performClick()
        assertEquals("已经最后一页了", toast())
        bar.at(2).performClick()
        assertEquals(MainActivity::class.java.name, act.started().single().component!!.className)

        // An empty search box toasts instead of starting a search.
        page.binding.searchEditText.setText("")
        page.requireView().at(0, 0, 0, 2).performClick()
        assertEquals("请输入搜索内容", toast())
        page.binding.searchEditText.setText("猫 狗")
        page.requireView().at(0, 0, 0, 2).performClick()
        // The typed text is sent to the engine URL UTF-8 percent-encoded, with the space as %20.
        assertEquals("https://www.baidu.com/s?wd=%E7%8C%AB%20%E7%8B%97", act.started().single().getStringExtra("url"))

        act.onBackPressedDispatcher.onBackPressed() // system back: web history first, then leave
        // The first system back goes back in the web history, making two calls with the earlier
        // button press, and does not finish the activity.
        assertEquals(2 to false, wv.goBackInvocations to act.isFinishing)
        act.onBackPressedDispatcher.onBackPressed()
        assertTrue(act.isFinishing)

        // With traceless on, opening another page stores nothing, so the row count stays at one.
        App.traceless.value = true
        val (act2, _) = web("无痕", "https://example.com/t")
        assertEquals(1, LitePal.findAll(SearchHistory::class.java).size)
        act2.findViewById<View>(android.R.id.content).at(0, 0, 0, 0, 0).performClick() // close
        assertTrue(act2.isFinishing)
    }

    /**
     * Each call opens a fresh menu and takes the newest added dialog's binding as the bottom menu
     * layout.
     */
    private fun more(act: FragmentActivity, page: OpenWebFragment): DialogBottomMoreLayoutBinding {
        page.requireView().at(0, 0, 2, 4).performClick()
        idle()
        return act.dialogs().last().binding as DialogBottomMoreLayoutBinding
    }

    @Test
    fun webMenuBookmarksSharesRefreshesAndExits() {
        val (act, page) = web("示例", "https://example.com/")
        more(act, page).dialogAddCollect.performClick()
        assertEquals("已添加书签", toast())
        // Adding a bookmark sets collectStatus on the page's only history row.
        assertTrue(LitePal.findAll(SearchHistory::class.java).single().collectStatus)

        more(act, page).dialogRefresh.performClick()
        assertEquals(1, shadowOf(page.binding.webview).reloadInvocations)
        // Picks an item from a fresh menu, clicks it and expects exactly one started intent.
        fun opens(pick: (DialogBottomMoreLayoutBinding) -> View) = pick(more(act, page)).performClick().let { act.started().single() }
        assertEquals(Intent.ACTION_GET_CONTENT, opens { it.dialogDownRecord }.action)
        // The history list opens with collect type 1 and the bookmark list with type 0.
        assertEquals(1, opens { it.dialogHistoryRecord }.getIntExtra("INTENT_COLLECT_TYPE", -1))
        assertEquals(0, opens { it.dialogCollectList }.getIntExtra("INTENT_COLLECT_TYPE", -1))
        assertEquals(MineFragment::class.java.name, opens { it.dialogSetting }.getStringExtra("fragmentClass"))

        val wechat = ComponentName("com.tencent.mm", "com.tencent.mm.ShareUI")
        // Registers an activity in that package that handles ACTION_SEND for text/plain, so a
        // share to it resolves; share_qq has no such target, hence the toast below.
        shadowOf(app.packageManager).addActivityIfNotPresent(wechat)
        shadowOf(app.packageManager).addIntentFilterForActivity(wechat,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        // The dialogTv5 item opens a DialogBuilder share sheet, and the item is clicked by id in
        // the newest sheet.
        fun share(id: Int) {
            more(act, page).dialogTv5.performClick()
            idle()
            fragments(act.supportFragmentManager).filterIsInstance<DialogBuilder>().last().requireView().findViewById<View>(id).performClick()
            idle()
        }
        share(R.id.share_qq)
        assertEquals("未安装对应的应用", toast())
        share(R.id.share_wechat)
        val sent = act.started().single()
        // The share intent is limited to the registered package and carries the page URL as its
        // text.
        assertEquals("com.tencent.mm" to "https://example.com/", sent.`package` to sent.getStringExtra(Intent.EXTRA_TEXT))
        share(R.id.share_copy)
        assertEquals("https://example.com/", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        assertEquals("已复制链接地址", toast())
        // After sharing and copying, no ConfigDialogFragment remains added.
        assertTrue(act.dialogs().isEmpty())

        // Exit asks for confirmation first; confirming finishes the host.
        more(act, page).dialogExit.performClick()
        idle()
        (act.dialogs().last().binding as DialogDeleteBinding).btnConfirm.performClick()
        assertTrue(act.isFinishing)
    }
}
