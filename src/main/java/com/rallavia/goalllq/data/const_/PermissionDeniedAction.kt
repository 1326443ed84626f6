package com.rallavia.goalllq.data.const_

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import util.ToastUtils

/**
 * onDenied of the storage permission request: asks for the permission again, or opens the app's
 * settings page when the user chose not to be asked again.
 */
class PermissionDeniedAction(
    kind: Int,
    permissions: List<String>,
    private val context: Context
) : (Any?, Any?) -> Unit {

    override fun invoke(denied: Any?, doNotAskAgain: Any?) {
        if (doNotAskAgain == true) {
            ToastUtils.showToast(context, "请在设置中授予存储权限")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            ToastUtils.showToast(context, "请授予权限")
        }
    }
}
