/*
 * Clears the loading flag after 750 ms. It must run on the main thread, as setting LiveData.value
 * requires.
 */
package com.rallavia.goalllq.module.main.search.open_web

import kotlinx.coroutines.delay

class ResetLoadingCoroutine(
    private val viewModel: OpenWebViewModel
) {
    suspend fun execute() {
        delay(750)
        viewModel.flickerEnabled.value = false
    }
}
