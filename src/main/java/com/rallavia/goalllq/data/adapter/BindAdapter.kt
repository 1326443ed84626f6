package com.rallavia.goalllq.data.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Scales the view to scale while it is pressed; the click itself still goes through.
 */
@SuppressLint("ClickableViewAccessibility")
fun bindClickScale(view: View, scale: Float) {
    view.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

@JvmName("bindClickScaleOn")
fun View.bindClickScale(scale: Float) = bindClickScale(this, scale)

/**
 * One flicker: scale from `from` through `to` back to 1 and fade in, over duration ms.
 */
fun View.bindFlicker(from: Float, to: Float, duration: Long) {
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to, 1f),
        PropertyValuesHolder.ofFloat(View.ALPHA, from, 1f)
    ).setDuration(duration).start()
}

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isShow(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

fun View.isVisible(visible: Boolean) = isShow(this, visible)

/**
 * Writes the bitmap as JPEG to filesDir/windows/fileName and returns that file.
 */
suspend fun saveImgToMyApp(context: Context, bitmap: Bitmap, fileName: String): File = withContext(Dispatchers.IO) {
    val dir = File(context.filesDir, "windows").apply { mkdirs() }
    val file = File(dir, fileName)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    file
}
