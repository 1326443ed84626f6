/*
 * Checks the private video page under Robolectric: opening it from the home screen needs a stored
 * lock password, picked videos are copied into app storage and listed newest first, and refused
 * media permissions end in a toast. NameOnlyProvider, registered under the authority "test.media",
 * lets one pick arrive as a content uri whose rows carry only a display name. openPage hosts
 * PrivateVideoFragment in FragmentAttachActivity by class name, and clickBar reaches the title
 * bar's buttons by child index, so both depend on the fragment's view layout. Each test advances
 * the main looper by hand after clicks and results.
 */
package com.rallavia.goalllq

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.hftn.base.base.BaseAdapter
import com.hftn.base.base.FragmentAttachActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rallavia.goalllq.Steps.click
import com.rallavia.goalllq.Steps.has
import com.rallavia.goalllq.Steps.idle
import com.rallavia.goalllq.Steps.next
import com.rallavia.goalllq.Steps.onMain
import com.rallavia.goalllq.Steps.prefs
import com.rallavia.goalllq.Steps.settle
import com.rallavia.goalllq.Steps.toast
import com.rallavia.goalllq.data.bean.VideoBean
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** A provider whose rows carry only a display name, serving files of the cache folder. */
class NameOnlyProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Resolves that same last segment inside the cache folder and opens it read-only whatever mode
     * is asked; a uri with no last segment throws on the !!.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class PrivateVideoTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both permissions are granted together in addsPickedVideosNewestFirst and marked for
     * rationale together in deniedPermissionToasts.
     */
    private val media = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /** The page MainActivity.onClickPrivateVideo opens. */
    private fun openPage(): PrivateVideoFragment {
        // The "fragmentClass" extra names the fragment that FragmentAttachActivity shows.
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", PrivateVideoFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        settle()
        // single() fails the test if the host holds no PrivateVideoFragment or holds more than
        // one.
        return host.supportFragmentManager.fragments.filterIsInstance<PrivateVideoFragment>().single()
    }

    /** Clicks the title bar's back (0) or add (2) button. */
    private fun PrivateVideoFragment.clickBar(i: Int) {
        ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(i).performClick()
        // Runs whatever the click posted to the main looper before the caller inspects the result;
        // the index works only while the root's first child is the title bar.
        idle()
    }

    @Test
    fun openNeedsPassword() = onMain { main ->
        main.click("私密视频")
        // With no "LOCK_PWD" stored, the click only toasts and starts no activity.
        assertEquals("请设置密码才能使用该功能", toast())
        assertNull(shadowOf(main).nextStartedActivity)
        // commit() writes synchronously, so the very next click already sees the password.
        prefs().edit().putString("LOCK_PWD", "1234").commit()
        main.click("私密视频")
        val page = next(main) as FragmentActivity
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<PrivateVideoFragment>().size)
    }

    @Test
    fun addsPickedVideosNewestFirst() {
        shadowOf(app).grantPermissions(*media)
        val page = openPage()
        // past the picker's guard against a second click within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Registers the provider under "test.media", the authority that c.mp4's uri below points
        // at.
        Robolectric.buildContentProvider(NameOnlyProvider::class.java).create("test.media")
        for (name in listOf("a.mp4", "b.mp4", "c.mp4")) {
            // Each pass clicks add afresh and expects the picker activity to be the one started.
            page.clickBar(2)
            val picker = shadowOf(page.requireActivity()).nextStartedActivity
            assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component!!.className)
            // The picker's own screen cannot pick under Robolectric: hand its result callback a video file.
            val file = File(app.cacheDir, name).apply { writeText(name) }
            // c.mp4 comes as a content uri whose rows have no id or data column.
            val picked = LocalMedia().apply { path = if (name == "c.mp4") "content://test.media/$name" else file.path; fileName = name }
            // The result listener sits on the SelectorProviders singleton's config; calling it
            // acts as the picker returning this one LocalMedia.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
            settle()
            // Moving the clock a second on between picks spaces the next add click away from this
            // one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        @Suppress("UNCHECKED_CAST")
        val rows = (page.binding.recycler.adapter as BaseAdapter<VideoBean>).currentList
        // Picks arrive in the order a, b, c, so newest first reads c, b, a.
        assertEquals(listOf("c.mp4", "b.mp4", "a.mp4"), rows.map { it.name })
        val dir = page.requireActivity().getExternalFilesDir("Test/VIDEO")!!
        // rows[0] is c.mp4; its copy sits in the "Test/VIDEO" external files folder and holds the
        // text "c.mp4" written above, which shows the content uri was read through the provider.
        assertEquals(dir, File(rows[0].path).parentFile)
        assertEquals("c.mp4", File(rows[0].path).readText())
        // One stored VideoBean per pick, three in all.
        assertEquals(3, LitePal.findAll(VideoBean::class.java).size)
        assertEquals(true, page.requireActivity().window.decorView.has("c.mp4"))
        // Index 0 is the back button, which finishes the host activity.
        page.clickBar(0)
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun deniedPermissionToasts() {
        // Unlike the test above, no permissions are granted here, so the add click has to request
        // them.
        val page = openPage()
        page.clickBar(2)
        // A dialog is showing while the permission request is pending.
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        val request = shadowOf(page.requireActivity()).lastRequestedPermission
        // Rationale is marked for both permissions before the denial is delivered.
        media.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // Hands the result to the activity directly, reusing the recorded request code and denying
        // every requested permission.
        page.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("请授予权限", toast())
        assertFalse(tip.isShowing)
    }
}
