package com.rallavia.goalllq.module.main

/**
 * 初始化 ViewModel
 * @param activity MainActivity 实例
 */
suspend fun initViewModel(activity: MainActivity) {
    // Suspends until the sync returns; initMain runs this on the IO dispatcher.
    activity.viewModel.syncWebData()
}
