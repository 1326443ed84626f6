/*
 * Supplies the WebView's link-interception hook in both its request-based and string-based forms,
 * with the same logic in each.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LinkWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val uri = Uri.parse(request?.url.toString())
        // A scheme never equals both values, so this branch is never taken
        if ("http" == uri.scheme && "https" == uri.scheme) {
            view!!.loadUrl(request?.url.toString())
        }
        // Returning false leaves the WebView to load the URL itself, so every link opens in place.
        return false
    }

    /**
     * This is the string-based form of the callback, and it parses and decides the same way.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val uri = Uri.parse(url)
        if ("http" == uri.scheme && "https" == uri.scheme)
            view!!.loadUrl(url!!)
        return false
    }
}
