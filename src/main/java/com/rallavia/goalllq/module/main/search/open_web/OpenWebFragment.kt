/*
 * Shows a web page in a WebView configured here, records the visit as a SearchHistory row and lets
 * the user start a new search from the same screen. onViewCreated wires the binding, WebView
 * settings, client and download listener, loads the page, and then builds the history entry that
 * OpenWebClickListener later updates for bookmarks. Storage goes through LitePal, and
 * App.traceless decides whether the visit is saved at all.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.adapter.bindFlicker
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.databinding.FragmentOpenWebBinding
import com.hftn.base.base.ActivityHost
import dagger.hilt.android.AndroidEntryPoint
import util.ToastUtils
import agreement.CallbackAction
import helper.ExecutorHelper
import prefs.sp
import kotlinx.coroutines.launch
import org.litepal.LitePal
import java.util.Date
import java.util.Random

/**
 * 打开网页的搜索功能
 */
@AndroidEntryPoint
class OpenWebFragment : Hilt_OpenWebFragment<FragmentOpenWebBinding>() {

    val viewModel by viewModels<OpenWebViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            page = this@OpenWebFragment
            this.viewModel = this@OpenWebFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.run {
            webview.run {
                settings.run {
                    javaScriptEnabled = true
                    allowFileAccess = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    databaseEnabled = true
                    allowFileAccessFromFileURLs = false
                }
                webViewClient = LinkWebViewClient()
                setDownloadListener(OpenWebDownloadListener(this@OpenWebFragment))
            }
        }
        WebView.setWebContentsDebuggingEnabled(true)
        // Loads the explicit url first, else the navigation entry's url, else an empty string.
        binding.webview.loadUrl(viewModel.url.value ?: viewModel.nav.value?.url ?: "")
        viewModel.searchHistory = SearchHistory(
            viewModel.nav.value?.bgcolor ?: Random().run {
                String.format("#%02X%02X%02X", nextInt(256), nextInt(256), nextInt(256))
            },
            viewModel.nav.value?.icon_url ?: "",
            Date().time,
            viewModel.nav.value?.name ?: viewModel.title.value,
            viewModel.nav.value?.url ?: viewModel.url.value,
            App.traceless.value!!,
        )
        // Must run after searchHistory is assigned, since it saves that object.
        createDbHistoryDoubtful()
        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            onBackPressed = CallbackAction(2, this)
        )
    }

    override fun onResume() {
        super.onResume()

        viewModel.run {
            // The window count is reread from the database on every resume, so windows added
            // elsewhere show up on return.
            viewModel.windowCount.value = LitePal.findAll(Window::class.java).size
            if (flickerEnabled.value == true) { // 图标闪烁一下
                binding.ivTestTop.bindFlicker(0.5f, 1.1f, 750L)
                // refresh runs in the view model's scope, which outlives this fragment's view.
                viewModelScope.launch {
                    refresh(this@run)
                }
            }
        }
    }

    /**
     * 非无痕模式下保存该历史
     */
    private fun createDbHistoryDoubtful() {
        // The !! throws if the traceless flag is null. In traceless mode the entry stays in memory
        // only, unless it is bookmarked later.
        if (!App.traceless.value!!) {
            viewModel.searchHistory.apply {
                save()
            }
        }
    }

    /**
     * Delegates to SaveWindowImageCoroutine and suspends until its execute call returns.
     */
    suspend fun saveWindowImage(bitmap: Bitmap, fileName: String) = SaveWindowImageCoroutine(this, bitmap, fileName).execute()

    /**
     * 执行搜索
     */
    fun performSearch() {
        // An empty query only shows a toast. Otherwise the text is URL-encoded and appended to the
        // stored engine prefix, so "a b" becomes that prefix followed by "a%20b".
        if (viewModel.searchText.value == "") {
            ToastUtils.showToast(this, "请输入搜索内容")
        } else {
            val url = sp(ActivityHost.instance)
                .getString("engine", "https://www.baidu.com/s?wd=") + Uri.encode(viewModel.searchText.value)
            ExecutorHelper.openWeb(this, viewModel.searchText.value!!, url)
        }
    }

}
