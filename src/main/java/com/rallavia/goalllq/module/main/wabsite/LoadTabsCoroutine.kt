/*
 * Loads categories off the main thread, then installs a pager adapter with one page per category
 * and ties the tab strip to it.
 */
package com.rallavia.goalllq.module.main.wabsite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebsiteTabFragment.loadTabs() {
    try {
        val categories = withContext(Dispatchers.IO) { viewModel.loadCategories() }
        categories?.let {
            binding.viewPager.offscreenPageLimit = 1 // 设置缓存1个页面（预加载一页）
            binding.viewPager.adapter = WebsiteTabPagerAdapter(it, this, childFragmentManager)
            // 关联TabLayout和ViewPager
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    } catch (e: Exception) {
        // A failed load is only printed, so no adapter is installed.
        e.printStackTrace()
    }
}
