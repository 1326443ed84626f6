// Stands in for XXPermissions (com.github.getActivity:XXPermissions, not served): asks the platform
// permission API through a headless fragment and reports granted and denied permissions.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(permissions: List<String>): XXPermissions = apply { this.permissions.addAll(permissions) }

    /**
     * Every permission goes through the platform request here, unlike XXPermissions, which sends
     * special permissions such as MANAGE_EXTERNAL_STORAGE to their settings pages.
     */
    fun request(callback: OnPermissionCallback) {
        if (isGranted(context, permissions)) {
            callback.onGranted(ArrayList(permissions), true)
            return
        }
        // Only a FragmentActivity works here, through an AndroidX fragment, whereas XXPermissions
        // can request from any Activity.
        val activity = findActivity(context) as FragmentActivity
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(permissions.toTypedArray(), callback), RequestFragment.TAG)
            .commitAllowingStateLoss()
    }

    /** Headless fragment that makes one request and removes itself when the answer comes. */
    class RequestFragment() : Fragment() {
        private var permissions: Array<String> = emptyArray()
        private var callback: OnPermissionCallback? = null

        constructor(permissions: Array<String>, callback: OnPermissionCallback) : this() {
            this.permissions = permissions
            this.callback = callback
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment recreated without its callback has no one to answer.
            if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else @Suppress("DEPRECATION") requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val callback = callback ?: return
            this.callback = null
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            permissions.forEachIndexed { i, p ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(p) else denied.add(p)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (denied.isEmpty()) {
                callback.onGranted(granted, true)
                return
            }
            // Denied without a rationale to show means the user chose "don't ask again".
            val doNotAskAgain = denied.any { !shouldShowRequestPermissionRationale(it) }
            callback.onDenied(denied, doNotAskAgain)
            if (granted.isNotEmpty()) callback.onGranted(granted, false)
        }

        companion object {
            const val TAG = "XXPermissions"
            const val REQUEST_CODE = 1025
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        private fun findActivity(context: Context): Activity {
            var c: Context = context
            while (c !is Activity && c is ContextWrapper) c = c.baseContext
            return c as Activity
        }
    }
}
