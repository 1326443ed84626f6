/*
 * Saves a bitmap through saveImgToMyApp and returns a File pointing at filesDir/windows/fileName.
 */
package com.rallavia.goalllq.module.main

import android.graphics.Bitmap
import com.rallavia.goalllq.data.adapter.saveImgToMyApp
import java.io.File

internal suspend fun saveWindowImage(activity: MainActivity, bitmap: Bitmap, fileName: String) = saveImgToMyApp(activity, bitmap, fileName).let {
  val imgPath = activity.filesDir.toString() + "/windows/" + fileName
  File(imgPath)
}
