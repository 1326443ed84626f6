/*
 * Holds the open-web screen's state: LiveData for query, loading and tab, plus the page URL, name
 * and nav value restored from saved state. It also keeps the current SearchHistory and a helper
 * that shares a link to one chosen app.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.data.bean.web.Nav
import util.ToastUtils

class OpenWebViewModel(
    val app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    /** The search box text. */
    @JvmField
    val searchText = MutableLiveData("")
    val flickerEnabled = MutableLiveData(false)
    val windowCount = MutableLiveData(1)
    /** True shows the window list cover instead of the page (fragment_open_web). */
    val windowStatus = MutableLiveData(false)
    /**
     * Must be assigned before use, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchHistory: SearchHistory

    val url = savedStateHandle.getLiveData<String>("url")
    val title = savedStateHandle.getLiveData<String>("name")
    val nav = savedStateHandle.getLiveData<Nav>("nav")

    suspend fun refresh(viewModel: OpenWebViewModel) = ResetLoadingCoroutine(viewModel).execute()

    fun shareLink(fragmentActivity: FragmentActivity, link: String, packageName: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.setPackage(packageName)
        // resolveActivity returns null when no activity in that package accepts the intent, so a
        // missing app yields a toast instead of a crash.
        if (shareIntent.resolveActivity(fragmentActivity.packageManager) != null) {
            fragmentActivity.startActivity(shareIntent)
        } else {
            ToastUtils.showToast(app, "未安装对应的应用")
        }
    }
}
