/*
 * Sets up the main screen: the pager with its adapter and page listener, the dialog list, the
 * five-column function-button grid, and observers on the view model's search text and loading
 * state. It touches views and registers lifecycle observers, so it must run on the main thread;
 * initMain calls it there after the data load.
 */
package com.rallavia.goalllq.module.main

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bus.WrappedValue
import com.rallavia.goalllq.data.Repository
import app.res.ViewIds
import com.rallavia.goalllq.module.main.window.WindowListFragment
import helper.ExecutorHelper

/**
 * 设置视图组件
 * @param activity MainActivity 实例
 */
fun setupViews(activity: MainActivity) {
    // 设置 ViewPager
    activity.binding.viewPager.offscreenPageLimit = activity.tabTitles.size
    activity.binding.viewPager.adapter = MainPagerAdapter(activity, activity.supportFragmentManager, 0)
    activity.binding.viewPager.addOnPageChangeListener(MainPageChangeListener(activity))
    
    // 获取导航列表
    Repository.navList
    
    // 通知数据变化
    activity.binding.dialogRecyclerView.adapter?.notifyDataSetChanged()
    
    // 设置 RecyclerView
    if (activity.binding.dialogRecyclerView.layoutManager == null) {
        // The null check keeps repeated calls from replacing the dialog list's layout manager and
        // adapter; on the first call the notify above finds no adapter yet.
        activity.binding.dialogRecyclerView.layoutManager = GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false)
        activity.binding.dialogRecyclerView.adapter = TabItem(1).apply {
            clickListener = NavItemClickListener(1, this)
        }
    }
    
    // 观察搜索文本变化
    activity.viewModel.searchText.observe(activity, ObserverAdapter(0, MainActionHandler(activity, 0)))
    
    // 设置功能按钮
    activity.binding.recyclerView.layoutManager = GridLayoutManager(activity, 5, LinearLayoutManager.VERTICAL, false)
    // Each button item's delete view counts as a child click, and a long press on any item calls
    // showDeleteStatus.
    activity.binding.recyclerView.adapter = TabItem(0).apply {
        childClickIds = mutableListOf(ViewIds.delete_tv)
        clickListener = NavItemClickListener(0, activity)
        valueHolder = WrappedValue(2, activity)
        longClickListener = View.OnLongClickListener { activity.showDeleteStatus(); true }
    }
    
    // A long press on the window button opens the window list page.
    (activity.binding.ivTestTop.parent as View).setOnLongClickListener {
        // Returning true consumes the long press, so no click follows it.
        ExecutorHelper.startPage(activity, WindowListFragment::class.java.name); true
    }

    // 初始化导航列表
    activity.reloadNavList()
    
    // 观察加载状态
    activity.viewModel.loading.observe(activity, ObserverAdapter(0, MainActionHandler(activity, 1)))
}
