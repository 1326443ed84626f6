package com.rallavia.goalllq.module.main

import util.ToastUtils
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.res.DrawableIds
import prefs.sp
import com.rallavia.goalllq.data.bean.web.Category
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.data.net.XXApiService
import com.rallavia.goalllq.data.net.XXRetrofitClient
import com.hftn.base.base.ActivityHost
import java.util.Date
import org.litepal.LitePal

class MainViewModel(val app: Application) : AndroidViewModel(app) {

    init {
        // Timestamp holder that is created but not kept
        MutableLiveData(System.currentTimeMillis())
    }

    val engineName = MutableLiveData("百度")
    /**
     * The default URL is used only while no "engine" key is stored.
     */
    val engineUrl = MutableLiveData(sp(ActivityHost.instance).getString("engine", "https://www.baidu.com/s?wd="))

    val engineIcon = MutableLiveData(DrawableIds.ic_engine_ic1)
    @JvmField
    val searchText = MutableLiveData("")
    /**
     * Stays null until "app_name" is saved in the preferences file of the same name.
     */
    val appName = MutableLiveData(ToastUtils.context.getSharedPreferences("app_name", Context.MODE_PRIVATE).let { sp ->
        sp.edit().apply()
        sp.getString("app_name", null)
    })
    val loading = MutableLiveData(false)
    /**
     * A plain list, so changes to it do not notify observers.
     */
    val navItems = arrayListOf<Nav>()
    val tracelessMode = MutableLiveData(false)
    val navType = MutableLiveData(1)

    /** Set true by the "添加" tile to show the add page. */
    val showAddPage = MutableLiveData(false)

    @JvmField
    val categoryData = MutableLiveData<Any?>()
    // The system property "navdata.base_url" points the sync at another server, e.g. a local one.
    val apiService = XXRetrofitClient.createService(XXApiService::class.java, System.getProperty("navdata.base_url", "https://app.navsite.example/"))

    suspend fun fetchCategories() : List<Category> {
        return apiService.getWebData().data.category
    }

    suspend fun fetchNavs(): List<Nav> {
        return apiService.getWebData().data.nav
    }

    /**
     * Nothing is written when the server version is null, empty or equal to the stored one, which
     * defaults to "0".
     */
    suspend fun syncWebData() {
        val version = apiService.getWebData().data.version
        val versionPrefs = ToastUtils.context.getSharedPreferences("version", Context.MODE_PRIVATE)
        versionPrefs.edit().apply()
        val storedVersion = versionPrefs.getString("version", "0")
        if (version.isNullOrEmpty() || version == storedVersion) return // No updates
        val editor = ToastUtils.context.getSharedPreferences("version", Context.MODE_PRIVATE).edit()
        editor.apply()
        ToastUtils.showToast(app, "正在更新数据!")
        // Each fetch calls getWebData again, so one full sync makes three requests.
        val navs = fetchNavs()
        // Navs and categories already stored keep their rows (and the user's collected state).
        val storedUrls = LitePal.findAll(Nav::class.java).map { it.url }
        // Save every new nav outside the own site, pre-collecting some defaults
        navs.forEachIndexed { _, it ->
            if (!it.url.contains("navsite.example") && it.url !in storedUrls) {
                val navItem = it
                // Only category-1 entries with these exact names start out collected, stamped with
                // the current time.
                if (navItem.category_id == 1) {
                    when (navItem.name) {
                        "晋江文学城", "抖音", "中国天气", "今日头条", "网易云音乐" -> {
                            navItem.collectStatus = true
                            navItem.timestamp = Date().time
                        }
                    }
                }
                navItem.save()
            }
        }

        val categories = fetchCategories()
        val storedIds = LitePal.findAll(Category::class.java).map { it.categoryId }
        categories.filter { it.id !in storedIds }.forEachIndexed { _, it ->
            val category = it
            // The id is copied into categoryId before saving.
            category.categoryId = it.id
            category.save()
        }
        // The version is stored only after both fetches, so a failed one is fetched again next time.
        editor.putString("version", version).apply() // Update the version in SharedPreferences
    }

    suspend fun switchTraceless(action: TracelessAction) {
        when (action) {
            TracelessAction.DELAYED_RESET -> DelayedTracelessReset(this).reset()
        }
    }

    fun vibrate() {
        val v: Vibrator = app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (v.hasVibrator()) {
            // API 26 and up vibrate through a one-shot VibrationEffect; older versions vibrate for 50 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(50)
            }
        }
    }

}
