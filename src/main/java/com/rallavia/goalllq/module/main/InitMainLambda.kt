package com.rallavia.goalllq.module.main

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 初始化主界面
 * @param activity MainActivity 实例
 */
suspend fun initMain(activity: MainActivity) {
    // An exception while loading skips the later steps, so views may never be set up.
    try {
        // A failed sync (e.g. offline) still loads the stored lists and sets up the views.
        withContext(Dispatchers.IO) { runCatching { initViewModel(activity) }.onFailure { it.printStackTrace() } }
        coroutineScope { loadAllData() }
        withContext(Dispatchers.Main) { setupViews(activity) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
