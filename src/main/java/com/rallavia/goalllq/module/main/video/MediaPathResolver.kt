/*
 * Resolves a media URI string to a file path on the IO dispatcher. It first queries the URI and
 * returns the DATA column of the first row when both the id and data columns exist. Otherwise it
 * opens the URI for reading, decodes it as a bitmap, and returns the URI string.
 */
package com.rallavia.goalllq.module.main.video

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 1、通过ContentResolver查询MediaStore真实路径
 * 2、fallback：通过文件描述符解码bitmap，返回原uri字符串
 * */
suspend fun resolveMediaPath(context: Context, mediaUrl: String): String = withContext(Dispatchers.IO) {
    val contentResolver: ContentResolver = context.contentResolver
    val uri = Uri.parse(mediaUrl)
    // A null projection asks for all columns. A null cursor skips straight to the descriptor
    // fallback.
    val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
    // use closes the cursor even on the early return from inside the block.
    cursor?.use { c ->
        // A provider without the id or data column falls through to the descriptor path below.
        if (c.moveToFirst() && c.getColumnIndex(MediaStore.Images.ImageColumns._ID) >= 0 && c.getColumnIndex(MediaStore.Images.ImageColumns.DATA) >= 0) {
            val mediaIdColumnIndex = c.getColumnIndex(MediaStore.Images.ImageColumns._ID)
            val mediaId = c.getLong(mediaIdColumnIndex)
            val contentUri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId)
            val dataColumnIndex = c.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            return@withContext c.getString(dataColumnIndex)
        }
    }
    // Any exception from opening or decoding is printed and swallowed, so the caller still gets
    // the URI string below.
    try {
        val openFileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
        openFileDescriptor?.use { descriptor ->
            val fileDescriptor = descriptor.fileDescriptor
            val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)

            return@withContext Uri.parse(mediaUrl).toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached when the descriptor is null or an exception was caught.
    return@withContext Uri.parse(mediaUrl).toString()
}
