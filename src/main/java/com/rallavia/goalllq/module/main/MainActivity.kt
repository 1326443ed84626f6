/*
 * Home screen that binds its layout to itself and MainViewModel, then keeps the favourites grid,
 * search engine and traceless state in sync. onCreate registers a receiver for system time
 * broadcasts, observes engineName through a type-4 MainActionHandler, starts initMain and shows an
 * interstitial ad. The receiver is unregistered in onDestroy, which also writes the default engine
 * URL back. reloadNavList rebuilds the shared navItems list that the delete-status methods later
 * walk. A stop/start pair shows a return ad.
 */
package com.rallavia.goalllq.module.main

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rallavia.goalllq.App
import com.rallavia.goalllq.R
import com.rallavia.goalllq.data.AdConfig
import com.rallavia.goalllq.data.Repository
import com.rallavia.goalllq.data.adapter.bindFlicker
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.databinding.ActivityMainBinding
import com.rallavia.goalllq.module.main.password.PasswordSettingFragment
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment
import com.hftn.base.base.ActivityHost
import com.hftn.base.base.BaseVmVbActivity
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.util.ContextUtils
import app.ext.DialogFactory
import config.DialogInit
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal
import prefs.sp
import time.TimeTicker
import util.ToastUtils
import java.util.Date

@AndroidEntryPoint
class MainActivity :Hilt_MainActivity<ActivityMainBinding>(
    R.layout.activity_main)
{
    /**
     * Lazy, so the provider is asked only on first use; onCreate touches it first when binding.
     */
    val viewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    /**
     * Stays false until the first onStop, so the return ad is skipped on the initial start.
     */
    private var wasStopped = false
    val tabTitles = listOf("网站")

    companion object {
        @JvmField
        var defaultType: Int = 0
    }

    //刷新主页
    fun reloadNavList(){
        val navItems = viewModel.navItems
        // Cleared in place, so clearDeleteStatus and showDeleteStatus act on the same list
        // instance the grid was built from.
        navItems.clear()
        // The "添加" entry goes in first and is the only name excluded from delete mode.
        navItems.add(Nav("", 0, "", "添加", "", -1L, true))
        Repository.navList.filter { it.collectStatus }.forEach { navItems.add(it) }
        // The type-2 handler sorts by create_time before submitting, so the insertion order here
        // does not decide the final order.
        MainActionHandler(this, 2).invoke(navItems)
    }

    //重置所有图标选择状态
    fun clearDeleteStatus(){
        viewModel.navItems.forEach { it.deleteStatus.set(false) }
    }

    //长按显示删除图标("添加"除外)
    fun showDeleteStatus(){
        viewModel.vibrate()
        // Matching is by name, so a collected Nav also named "添加" would not get a delete mark
        // either.
        viewModel.navItems.forEach { it.deleteStatus.set(it.name != "添加") }
    }



    fun updateIndex(index: Int) {
        val currentIndex = viewModel.categoryData.value
        // A null index counts as a change; an equal index is not written again, so categoryData
        // observers do not fire.
        if (currentIndex == null || currentIndex != index) {
            viewModel.categoryData.value = index
        }
    }

    fun onClickOpenPrivate(view: View) {
        val traceless = App.traceless
        // Throws if traceless has no value yet. The first click turns it on and shows the
        // DialogInit(1) dialog; the next turns it off with a toast.
        if (!traceless.value!!) {
            traceless.value = true
            DialogFactory.bindDialog(DialogInit(1)).show(this)
        } else {
            ToastUtils.showToast(this, "已关闭无痕模式")
            traceless.value = false
        }
    }

    fun onClickPrivateVideo(view: View) {
        val sharedPreferences = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        val string = sharedPreferences.getString("LOCK_PWD", "")
        // A missing LOCK_PWD reads as "", so private video opens only after a password has been
        // saved.
        if (!string.isNullOrEmpty()) {
            val bundle = bundleOf()
            val context = ContextUtils.getContext(this)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            // The hosted fragment is chosen by class name in the "fragmentClass" extra, the same
            // pattern onClickSettingPassword uses.
            bundle.putSerializable("fragmentClass", PrivateVideoFragment::class.java.name)
            intent.putExtras(bundle)
            startActivity(intent, null)
        } else {
            ToastUtils.showToast(this, "请设置密码才能使用该功能")
        }
    }

    fun onClickSettingPassword(view: View) {
        val bundle = bundleOf()
        val context = ContextUtils.getContext(this)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        bundle.putSerializable("fragmentClass", PasswordSettingFragment::class.java.name)
        intent.putExtras(bundle)
        startActivity(intent, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        //监听系统时间变化
        val filter = IntentFilter()
        // TIME_TICK arrives once a minute and TIME_SET when the clock is changed; TIME_TICK
        // reaches only receivers registered at runtime like this one.
        filter.addAction("android.intent.action.TIME_TICK")
        filter.addAction("android.intent.action.TIME_SET")
        registerReceiver(TimeTicker.receiver, filter)
        val engineAction = MainActionHandler(this, 4)
        // Every engineName change re-runs the type-4 handler, so the stored URL and icon follow
        // the name.
        viewModel.engineName.observe(this) { engineAction(it) }
        // Runs in the view model's scope, so it is tied to the ViewModel's lifetime rather than
        // this activity instance.
        viewModel.viewModelScope.launch {
            initMain(this@MainActivity)
        }

        with(AdConfig) { showInterstitialAutoAd("inters_ad_home") }
    }

    public override fun onResume() {
        super.onResume()
        val sharedPreferences = ToastUtils.context.getSharedPreferences("app_name", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // Read on every resume, so a name saved elsewhere shows on return; it is null when never
        // set.
        viewModel.appName.value = sharedPreferences.getString("app_name", null)
        //闪烁
        if (viewModel.tracelessMode.value == true) {
            binding.ivTestTop.bindFlicker(0.5f, 1.1f, 750L)
            viewModel.viewModelScope.launch {
              delay(2 * 1000)
              viewModel.switchTraceless(TracelessAction.DELAYED_RESET)
             }
        }

        // navType is the count of saved Window rows. When none exist, a "首页" window stamped with
        // the current time is saved and the count is read again.
        viewModel.navType.value = LitePal.findAll(Window::class.java).size

        if (viewModel.navType.value ==0){
            Window(Date().time,"首页","").save()
            viewModel.navType.value = LitePal.findAll(Window::class.java).size
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(TimeTicker.receiver)
        //恢复默认搜索引擎
        sp(ActivityHost.instance).edit { putString("engine","https://www.baidu.com/s?wd=") }
    }

    override fun onStart() {
        super.onStart()
        // Only true after a stop, so every return from the background shows "return_inter".
        if (wasStopped) {
            with(AdConfig) { showInterstitialAutoAd("return_inter") }
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }
}
