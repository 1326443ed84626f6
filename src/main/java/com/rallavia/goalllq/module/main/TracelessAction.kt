package com.rallavia.goalllq.module.main

/**
 * Actions on MainViewModel.tracelessMode, see MainViewModel.switchTraceless.
 */
enum class TracelessAction {
    /** Clears the flag 750 ms later, as DelayedTracelessReset does. */
    DELAYED_RESET
}
