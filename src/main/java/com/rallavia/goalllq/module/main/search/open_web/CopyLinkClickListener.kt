/*
 * Copies the current page URL to the clipboard, shows a confirmation toast and closes the share
 * sheet and its optional dialog.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import builder.DialogBuilder
import app.dialog.ConfigDialogFragment
import util.ToastUtils

class CopyLinkClickListener(
    private val fragment: OpenWebFragment,
    private val host: DialogBuilder,
    private val dialog: Dialog?,
    private val bottomSheet: ConfigDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val url = fragment.viewModel.searchHistory.url
        // A null or blank URL skips the clipboard write, but the toast and both dismissals below
        // still run, so the user sees the same result either way.
        if (url != null) {
            val context = host.requireContext()
            if (!url.isBlank()) {
                val clipboardManager = context
                    .getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                val clipData = ClipData.newPlainText("Copied Text", url)
                clipboardManager.setPrimaryClip(clipData)
            }
        }
        ToastUtils.showToast(host, "已复制链接地址")
        dialog?.cancel()
        bottomSheet.dismiss()
    }
}
