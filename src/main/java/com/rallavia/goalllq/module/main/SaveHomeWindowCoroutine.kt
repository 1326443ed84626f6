/*
 * Turns the stored window at App.pageIndex into the home page: its old screenshot file is deleted
 * and replaced by imageFile, and its url is emptied.
 */
package com.rallavia.goalllq.module.main

import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.bean.web.Window
import org.litepal.LitePal
import java.io.File

internal suspend fun saveHomeWindow(imageFile: File) = LitePal.findAll(Window::class.java).let {
  val pageIndex = App.pageIndex.value!!
  it[pageIndex].let {
    val file = File(it.imgPath!!)
    if (file.exists()) {
      file.delete()
    }
    it.imgPath = imageFile.absolutePath
    it.name = "首页"
    it.url = ""
    it.save()
  }
}
