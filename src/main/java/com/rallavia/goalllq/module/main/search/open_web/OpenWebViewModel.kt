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
import util.ToastUtils

class OpenWebViewModel(
    savedStateHandle: SavedStateHandle,
    val app: Application
) : AndroidViewModel(app) {

    val query = MutableLiveData("")
    val loading = MutableLiveData(false)
    val selectedTab = MutableLiveData(1)
    /**
     * Must be assigned before use, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchHistory: SearchHistory

    val urlLive = savedStateHandle.getLiveData<String>("url")
    val nameLive = savedStateHandle.getLiveData<String>("name")
    val navLive = savedStateHandle.getLiveData<Int>("nav")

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
            ToastUtils.showContextToast(app, "未安装对应的应用")
        }
    }
}
