package com.hftn.base.base

import android.view.View

/** Tap on a list row: root is the row view, v the tapped view (the root or a child click id). */
interface OnItemViewListener<T> {
    fun onItemViewClick(root: View, v: View, item: T, position: Int)
}
