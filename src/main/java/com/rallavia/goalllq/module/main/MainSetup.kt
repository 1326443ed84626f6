/*
 * Runs one of two setup steps for MainActivity by type: 0 returns the activity-scoped
 * MainViewModel built through an AndroidViewModelFactory, and any other value calls onResume.
 */
package com.rallavia.goalllq.module.main

import androidx.lifecycle.ViewModelProvider

class MainSetup(val activity: MainActivity, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        with(activity) {
            return when(type) {
                0 -> ViewModelProvider(
                    activity, ViewModelProvider.AndroidViewModelFactory(activity.application)
                ).get(MainViewModel::class.java)
                else -> onResume()
            }
        }
    }
}
