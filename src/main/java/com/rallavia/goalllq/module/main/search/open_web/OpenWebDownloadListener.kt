/*
 * Hands a download started in the web view to the system download manager, saving into the
 * public Downloads folder.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import util.ToastUtils

class OpenWebDownloadListener(
    private val fragment: OpenWebFragment
) : DownloadListener {

    /**
     * The WebView calls this when a page starts a download. Each call enqueues one DownloadManager
     * request and shows a toast naming the file.
     */
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // The name is taken from Content-Disposition first, then the URL path, with an extension
        // added from the MIME type where one can be derived.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        // The page's User-Agent is sent with the request, and the notification stays visible after
        // the download completes.
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimetype)
            .addRequestHeader("User-Agent", userAgent)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the download starts.
        val manager = fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        ToastUtils.showToast(fragment, "开始下载 $fileName")
    }
}
