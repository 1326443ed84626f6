/*
 * Loads every stored Window, sorts them with TimestampComparator(0), and passes them to
 * DialogConst.showWindowList with MainSetup(activity, 1).
 */
package com.rallavia.goalllq.module.main

import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.data.const_.DialogConst
import org.litepal.LitePal

internal suspend fun showWindowList(activity: MainActivity) = LitePal.findAll(Window::class.java).let {
  it.sortedWith(TimestampComparator(0)).let {
    DialogConst.showWindowList(activity, it, MainSetup(activity, 1))
  }
}
