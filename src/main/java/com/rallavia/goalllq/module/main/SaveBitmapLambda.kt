/*
 * Saves the bitmap on the IO dispatcher, passes the returned path to saveHomeWindow, then calls
 * showWindowList on the main thread.
 */
package com.rallavia.goalllq.module.main

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 保存位图并添加到窗口
 * @param activity MainActivity 实例
 * @param bitmap 位图
 * @param fileName 文件名
 */
suspend fun saveBitmap(activity: MainActivity, bitmap: Bitmap, fileName: String) {
    try {
        val path = withContext(Dispatchers.IO) {
            saveWindowImage(activity, bitmap, fileName)
        }
        // The half-second pause sits between writing the image and recording its path.
        withContext(Dispatchers.Main) { delay(500) }
        withContext(Dispatchers.IO) { saveHomeWindow(path) }
        withContext(Dispatchers.Main) { showWindowList(activity) }
    } catch (e: Exception) {
        // Any failure skips the later steps and only prints the stack trace.
        e.printStackTrace()
    }
}
