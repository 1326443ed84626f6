// Stands in for QMUI's QMUIDialogBuilder state, whose fields are private in qmui 2.0.1.
package com.qmuiteam.qmui.widget.dialog

import android.content.Context

open class DialogBuilderState {
    lateinit var context: Context
    lateinit var dialog: QMUIDialog
    var title: String? = null
    lateinit var rootView: DialogRootLayout
    lateinit var dialogView: QMUIDialogView
    var actions: MutableList<Any?> = ArrayList()
    var maxPercent = 0.75f

    /** QMUIDialogBuilder's hook for a keyboard overlay found while measuring; a message dialog does nothing. */
    open fun onOverlayOccurredInMeasure() {}
}
