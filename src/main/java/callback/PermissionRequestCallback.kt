/*
 * Adapts the permission library's OnPermissionCallback to two lambdas. The boolean passed on means
 * "all granted" for onGranted and "do not ask again" for onDenied.
 */
package callback

import android.app.Dialog
import com.hjq.permissions.OnPermissionCallback

/** Closes the permission tip dialog, then reports the result to [onGranted] or [onDenied]. */
class PermissionRequestCallback(
    private val tipDialog: Dialog,
    private val onGranted: (List<String>, Boolean) -> Any?,
    val mode: Int,
    private val onDenied: (List<String>, Boolean) -> Any?,
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // The tip dialog is dismissed first, so each lambda runs with it already closed.
        tipDialog.dismiss()
        onGranted.invoke(permissions, allGranted)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        tipDialog.dismiss()
        onDenied.invoke(permissions, doNotAskAgain)
    }
}
