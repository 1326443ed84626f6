package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIResHelper
import dagger.hilt.android.internal.Contexts

/** Static helpers the shrinker merged into this package: Hilt's Contexts and QMUIResHelper (not Glide). */
object c {
    @JvmStatic
    fun f(context: Context): android.app.Application = Contexts.getApplication(context)

    @JvmStatic
    fun i(context: Context, attr: Int): Int = QMUIResHelper.getAttrDimen(context, attr)

    @JvmStatic
    fun j(context: Context, attr: Int, theme: Resources.Theme): Drawable? =
        QMUIResHelper.getAttrDrawable(context, theme, attr)

    @JvmStatic
    fun b(view: TextView, attr: Int) = QMUIResHelper.assignTextViewWithAttr(view, attr)
}
