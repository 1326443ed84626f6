/*
 * Walks from the home screen's more menu to the settings page and checks each settings entry
 * against the page it starts. host replays a started intent into a real FragmentAttachActivity and
 * returns the fragment in android.R.id.content. loaded reads the last URL loaded by that
 * fragment's root WebView.
 */
package com.rallavia.goalllq

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.ConfigDialogFragment
import app.util.CommonUtils
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.page.UserAgreementPage
import com.hftn.base.page.PrivacyPolicyPage
import com.hftn.base.page.FeedbackActivity
import com.hftn.base.page.WebActivity
import com.rallavia.goalllq.data.AdConfig
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.mine.MineFragment
import navdata.NavDataServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings ("mine") page and the base library's pages it opens. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Sleeps and looper drains give background work five chances to post.
     */
    private fun idle() = repeat(5) { Thread.sleep(20); shadowOf(getMainLooper()).idle() }

    private fun host(intent: Intent): Fragment {
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    /**
     * The page's root view must itself be a WebView, or the cast fails.
     */
    private fun loaded(page: Fragment) = shadowOf(page.requireView() as WebView).lastLoadedUrl

    @Test
    fun settingsItemOpensMineAndEachEntryItsPage() {
        val server = NavDataServer()
        System.setProperty("navdata.base_url", server.baseUrl)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The header's "more" button, then the menu's 设置 item.
        (((main.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<ConfigDialogFragment>().last()
            .requireView().findViewById<View>(R.id.dialog_setting).performClick()
        idle()
        val mine = host(shadowOf(main).nextStartedActivity) as MineFragment

        // Clicks the direct child of the page root that shows text; single fails unless exactly
        // one matches. Returns the next started intent, or null if the click started nothing.
        fun entry(text: String): Intent? {
            val root = mine.requireView() as ViewGroup
            (0 until root.childCount).map { root.getChildAt(it) }.single { it is TextView && it.text == text }.performClick()
            return shadowOf(mine.requireActivity()).nextStartedActivity
        }
        // The agreement and privacy pages load the AdConfig URLs, and feedback opens
        // FeedbackActivity as the hosted fragment. The update check starts nothing.
        assertEquals(AdConfig.USER_POLICY, loaded(host(entry("用户协议")!!) as UserAgreementPage))
        assertEquals(AdConfig.PRIVACY_POLICY, loaded(host(entry("隐私政策")!!) as PrivacyPolicyPage))
        assertTrue(host(entry("意见反馈")!!) is FeedbackActivity)
        assertNull(entry("检查更新"))

        // A direct startWebActivity call lands in WebActivity, which loads exactly the URL given.
        CommonUtils.startWebActivity(mine, "https://example.com/terms")
        val web = host(shadowOf(mine.requireActivity()).nextStartedActivity)
        assertEquals(WebActivity::class.java, web.javaClass)
        assertEquals("https://example.com/terms", loaded(web))
        server.close()
    }
}
