/*
 * Runs the nav-list and category refreshes as two child jobs of the caller's scope, returning only
 * after both end.
 */
package com.rallavia.goalllq.module.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 加载所有数据
 */
suspend fun CoroutineScope.loadAllData() {
    // 两个任务同时启动，再依次等待完成
    val navJob = launch { updateNavList() }
    val categoryJob = launch { updateCategory() }
    navJob.join()
    categoryJob.join()
}
