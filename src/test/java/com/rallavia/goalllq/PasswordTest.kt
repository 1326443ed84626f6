/*
 * Tests the app lock's password flows under Robolectric with the shared Steps helpers. The helpers
 * find views by visible text, click the nearest clickable ancestor, read the password preferences
 * file and build whichever activity was started last. The flows are: setting a password and
 * recovery phrase from settings, unlocking at launch after the splash, resetting a forgotten
 * password with the phrase, and turning the lock off. Entering a password clicks each digit key by
 * its label, then the confirm key.
 */
package com.rallavia.goalllq

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.rallavia.goalllq.Steps.click
import com.rallavia.goalllq.Steps.dialog
import com.rallavia.goalllq.Steps.has
import com.rallavia.goalllq.Steps.next
import com.rallavia.goalllq.Steps.onMain
import com.rallavia.goalllq.Steps.prefs
import com.rallavia.goalllq.Steps.toast
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.main.SplashActivity
import navdata.NavDataServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** UI steps shared by the password and private-video tests. */
internal object Steps {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Twenty rounds of 50 ms, about one second of real time, for background work to post results.
     */
    fun settle() = repeat(20) { Thread.sleep(50); idle() }
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("password", 0)
    fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Hidden views and their subtrees are skipped, so only what is shown can be found or clicked.
     */
    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    fun View.has(text: String) = find(this, text) != null
    fun Activity.has(text: String) = window.decorView.has(text)
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Clicks the view showing [text], or the nearest parent that listens for clicks. */
    fun View.click(text: String) {
        var v = find(this, text) ?: error("no view '$text'")
        // A label often has no listener of its own. Climbing stops at the first ancestor with one,
        // or at the top of the tree.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }
    fun Activity.click(text: String) = window.decorView.click(text)

    /** Builds the activity that [from] started last. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // Fails if nothing was started or the last start named no component. The built activity is
        // created, started and resumed, then settled.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** Runs [block] on the home screen, with the nav-data stand-in serving on loopback. */
    fun onMain(block: (Activity) -> Unit): Unit = NavDataServer().use { server ->
        System.setProperty("navdata.base_url", server.baseUrl)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        block(main)
        Unit
    }
}

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    private fun Activity.enter(digits: String) {
        digits.forEach { click(it.toString()) }
        click("确定")
    }

    /** The splash, once its progress bar has run, opens the lock screen. */
    private fun lockScreen(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // One simulated minute lets the splash's delayed steps run before the started lock screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        return next(splash)
    }

    @Test
    fun settingsPageSetsPasswordAndPhrase() = onMain { main ->
        main.click("设置密码")
        val settings = next(main)
        settings.click("设置密码")
        val pwd = next(settings)
        // A three-digit entry is rejected with a toast.
        pwd.enter("123")
        assertEquals("请输入完整密码", toast())
        pwd.enter("4") // the three digits stay
        assertTrue(pwd.has("请确认应用锁密码"))
        // The confirmation must match the first entry. The mismatch is rejected, then 1234 moves
        // on to the phrase step.
        pwd.enter("1235")
        assertEquals("两次输入的密码不一致，请重试", toast())
        pwd.enter("1234")
        assertTrue(pwd.has("请输入密码找回口令"))
        pwd.click("确定")
        assertEquals("请输入口令", toast())
        editText(pwd).setText("sky")
        pwd.click("确定")
        assertEquals("设置成功", toast())
        // Both the password and the recovery phrase are stored exactly as entered.
        assertEquals("1234", prefs().getString("LOCK_PWD", null))
        assertEquals("sky", prefs().getString("PROTECT_PWD", null))
        assertTrue(pwd.isFinishing)
        settings.click("设置密码")
        // Once a password exists, the settings button opens the input page with type 1 rather than
        // 0.
        assertEquals(1, next(settings).intent.getIntExtra("PWD_INPUT_TYPE", 0))
    }

    @Test
    fun launchAsksForPassword() {
        prefs().edit().putString("LOCK_PWD", "1234").commit()
        val lock = lockScreen()
        lock.enter("1111")
        assertEquals("密码错误", toast())
        // A wrong password clears the entry, shown again as four empty markers.
        assertTrue(lock.has("○○○○"))
        lock.enter("1234")
        assertEquals(MainActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun forgottenPasswordIsResetByPhrase() {
        prefs().edit().putString("LOCK_PWD", "1234").putString("PROTECT_PWD", "sky").commit()
        val lock = lockScreen()
        lock.click("忘记密码?")
        editText(lock).setText("sea")
        lock.click("确定")
        // A wrong phrase is rejected. The right one leads to setting a new password, entered
        // twice.
        assertEquals("口令错误，请重试", toast())
        editText(lock).setText("sky")
        lock.click("确定")
        assertTrue(lock.has("设置应用锁密码"))
        lock.enter("5678")
        lock.enter("5678")
        assertEquals("5678", prefs().getString("LOCK_PWD", null))
        assertEquals(MainActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
        // The new password is shown in a dialog, and confirming that dialog finishes the lock
        // screen.
        assertTrue(dialog().has("5678"))
        dialog().click(lock.getString(R.string.tv_confirm))
        assertTrue(lock.isFinishing)
    }

    @Test
    fun disableClearsPassword() = onMain { main ->
        main.click("设置密码")
        val settings = next(main)
        settings.click("关闭密码")
        assertEquals("还未设置密码", toast())
        prefs().edit().putString("LOCK_PWD", "1234").putString("PROTECT_PWD", "sky").commit()
        settings.click("关闭密码")
        assertTrue(dialog().has("是否继续?"))
        dialog().click("是")
        assertEquals("已关闭", toast())
        // Confirming stores empty strings under both keys rather than removing them.
        assertEquals("", prefs().getString("LOCK_PWD", null))
        assertEquals("", prefs().getString("PROTECT_PWD", null))
        // The first child of the bar's first child is taken as the back control; clicking it
        // finishes settings.
        val bar = settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (bar.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertTrue(settings.isFinishing)
    }

    /**
     * Depth-first search for the first EditText, hidden or not; the !! fails the test if there is
     * none.
     */
    private fun editText(a: Activity): EditText {
        fun f(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { f(g.getChildAt(it)) } }
        return f(a.window.decorView)!!
    }
}
