package com.rallavia.goalllq.module.main

import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.bean.web.Window
import org.litepal.LitePal
import java.io.File

internal suspend fun saveHomeWindow(appDir: File ) = LitePal.findAll(Window::class.java).let {
  val dialogTabPosition = App.pageIndex.value!!
  // pageIndex must be a valid index into all stored windows. The old image file is deleted before
  // the record is reset.
  it[dialogTabPosition].let {
    val file = File(it.imgPath!!)
    if (file.exists()) {
      file.delete()
    }
    it.imgPath = appDir.absolutePath
    it.name = "首页"
    it.url = ""
    it.save()
  }
}
