/*
 * Waits 750 ms, then turns off the view model's traceless mode flag.
 */
package com.rallavia.goalllq.module.main

import kotlinx.coroutines.delay

class DelayedTracelessReset(private val viewModel: MainViewModel) {

    suspend fun reset() {
        delay(750)
        viewModel.tracelessMode.value = false
    }
}
