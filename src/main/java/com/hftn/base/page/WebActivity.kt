package com.hftn.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.rallavia.goalllq.module.main.password.PasswordResultFunction

/**
 * A page (a Fragment, despite the name) that shows pageUrl() in a WebView; by default the "url"
 * extra of the hosting activity.
 */
open class WebActivity : Fragment() {
    val url: String? by lazy { PasswordResultFunction(this, 4)() as String? }

    open fun pageUrl(): String? = url

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Links open inside this page instead of leaving for a browser.
            webViewClient = WebViewClient()
            pageUrl()?.let { loadUrl(it) }
        }
}
