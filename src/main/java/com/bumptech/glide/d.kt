package com.bumptech.glide

import android.view.View

/** The app's click helper, which the shrinker merged into this package (not Glide). */
object d {
    @JvmStatic
    fun n(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }
}
