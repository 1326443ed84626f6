/*
 * Checks traceless mode: turning it on and off from the home button, the home menu and the web
 * page's menu, the hint dialog each turning-on shows, that web visits stop being recorded while it
 * is on, and how long the home window icon flickers. Each test points "navdata.base_url" at a
 * fresh NavDataServer and sets App.traceless to false before starting. Menus and hints are both
 * ConfigDialogFragments, so lastMenu returns whichever was added last, and tap idles after every
 * click so dialogs have appeared or gone before the next check.
 */
package com.rallavia.goalllq

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.ConfigDialogFragment
import builder.DialogBuilder
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import navdata.NavDataServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TracelessTest {
    private val server = NavDataServer()

    @Before
    fun start() {
        System.setProperty("navdata.base_url", server.baseUrl)
        App.traceless.value = false
    }

    @After
    fun stop() = server.close()

    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun tap(v: View) { v.performClick(); idle() }

    /**
     * The !! throws if the value was never set.
     */
    private fun traceless() = App.traceless.value!!

    /**
     * After turning the mode on, the newest ConfigDialogFragment is the hint, not the menu.
     */
    private fun lastMenu(fragments: List<Any>) = fragments.filterIsInstance<ConfigDialogFragment>().last()

    private fun menuItem(menu: ConfigDialogFragment) = menu.requireDialog().findViewById<TextView>(R.id.dialog_traceless)

    private fun overlay(dialog: androidx.fragment.app.DialogFragment) = dialog.requireDialog().findViewById<View>(R.id.dialog_traceless_layout)

    @Test
    fun homeButtonAndHomeMenuToggle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val fm = main.supportFragmentManager
        // The first child of ivTestTop's grandparent is the home traceless button; turning the
        // mode on shows a DialogBuilder hint, and tapping its overlay dismisses it.
        tap((main.binding.ivTestTop.parent.parent as ViewGroup).getChildAt(0))
        assertTrue(traceless())
        val hint = fm.fragments.filterIsInstance<DialogBuilder>().single()
        tap(overlay(hint))
        assertFalse(hint.isAdded)

        val more = ((main.binding.root as ViewGroup).getChildAt(0) as ViewGroup).let { (it.getChildAt(0) as ViewGroup).getChildAt(1) }
        tap(more)
        val menu = lastMenu(fm.fragments)
        // The item's text reflects the current mode: while it is on, the item reads "退出无痕模式".
        assertEquals("退出无痕模式", menuItem(menu).text.toString())
        tap(menuItem(menu))
        assertFalse(traceless())
        assertEquals("已关闭无痕模式", ShadowToast.getTextOfLatestToast())
        tap(menu.requireDialog().findViewById(R.id.dialog_refresh))

        tap(more)
        val menu2 = lastMenu(fm.fragments)
        assertEquals("开启无痕模式", menuItem(menu2).text.toString())
        tap(menuItem(menu2))
        assertTrue(traceless())
        // Turning the mode on from the menu shows a hint after the menu, and tapping the hint's
        // overlay dismisses both.
        val hint2 = lastMenu(fm.fragments)
        tap(overlay(hint2))
        assertFalse(hint2.isAdded || menu2.isAdded)
    }

    private fun openWeb(url: String): OpenWebFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", OpenWebFragment::class.java.name).putExtra("url", url).putExtra("name", url)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        return host.supportFragmentManager.findFragmentById(android.R.id.content) as OpenWebFragment
    }

    @Test
    fun webMenuToggleStopsHistory() {
        val page = openWeb("https://example.com/a")
        assertEquals(1, LitePal.findAll(SearchHistory::class.java).size)
        val bar = page.binding.ivTestTop.parent.parent as ViewGroup
        // The bar's last child opens the page's menu in its child fragment manager.
        tap(bar.getChildAt(bar.childCount - 1))
        val menu = lastMenu(page.childFragmentManager.fragments)
        assertEquals("开启无痕模式", menuItem(menu).text.toString())
        tap(menuItem(menu))
        assertTrue(traceless())
        val hint = lastMenu(page.childFragmentManager.fragments)
        tap(overlay(hint))
        assertFalse(hint.isAdded || menu.isAdded)

        // The second page, opened while traceless is on, stores nothing; the taps that follow
        // still go to the first page's bar.
        openWeb("https://example.com/b")
        assertEquals(1, LitePal.findAll(SearchHistory::class.java).size)
        tap(bar.getChildAt(bar.childCount - 1))
        val menu2 = lastMenu(page.childFragmentManager.fragments)
        assertEquals("退出无痕模式", menuItem(menu2).text.toString())
        tap(menuItem(menu2))
        assertFalse(traceless())
        assertEquals("已关闭无痕模式", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun windowIconFlickersAndResets() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.viewModel.tracelessMode.value = true
        // Pausing and resuming with the mode on starts the icon flicker.
        controller.pause().resume()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertTrue(main.viewModel.tracelessMode.value!!)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        // Still on after 2.5 s but off by 3 s of looper time, so the flicker ends and resets the
        // mode between those two points.
        assertFalse(main.viewModel.tracelessMode.value!!)
    }
}
