// Stands in for QMUI's QMUIDialogBuilder state (shrinker-renamed s_2), whose fields are private in qmui 2.0.1.
package com.qmuiteam.qmui.widget.dialog

import android.content.Context

open class s_2 {
    lateinit var a: Context
    lateinit var b: p_2
    var c: String? = null
    lateinit var d: u_2
    lateinit var e: QMUIDialogView
    var f: MutableList<Any?> = ArrayList()
    var g = 0.75f

    /** QMUIDialogBuilder's hook for a keyboard overlay found while measuring; a message dialog does nothing. */
    open fun onOverlayOccurredInMeasure() {}
}
