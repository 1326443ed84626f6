package com.rallavia.goalllq

import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val asked = listOf(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO)

    private fun requestAndAnswer(results: IntArray): MutableList<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(XXPermissions.isGranted(activity, asked))
        val calls = mutableListOf<String>()
        XXPermissions.with(activity).permission(asked).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                calls.add("granted ${permissions.sorted()} $allGranted")
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                calls.add("denied $permissions")
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(asked, request.requestedPermissions.toList())
        asked.forEachIndexed { i, p -> if (results[i] == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(p) }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun grantedAnswerReachesOnGranted() {
        val calls = requestAndAnswer(intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("granted ${asked.sorted()} true"), calls)
    }

    @Test
    fun partlyDeniedAnswerReportsBoth() {
        val calls = requestAndAnswer(intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(2, calls.size)
        assertTrue(calls[0].startsWith("denied [${Permission.READ_MEDIA_VIDEO}]"))
        assertEquals("granted [${Permission.READ_MEDIA_IMAGES}] false", calls[1])
    }
}
