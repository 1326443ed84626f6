// Stands in for QMUI's QMUIDialogRootLayout (renamed u_2); its private fields are set through the public setters.
package com.qmuiteam.qmui.widget.dialog

import android.content.Context
import android.widget.FrameLayout

class u_2(context: Context, dialogView: QMUIDialogView, dialogViewLp: FrameLayout.LayoutParams?) :
    QMUIDialogRootLayout(context, dialogView, dialogViewLp) {
    var g = true
        set(value) { field = value; setCheckKeyboardOverlay(value) }
    var h = 0.75f
        set(value) { field = value; setMaxPercent(value) }
    var c = 0
        set(value) { field = value; setMinWidth(value) }
    var d_3 = 0
        set(value) { field = value; setMaxWidth(value) }
    var e = 0
        set(value) { field = value; setInsetHor(value) }
    var f = 0
        set(value) { field = value; setInsetVer(value) }

    // Callers outside this package cannot name the package-private callback type.
    fun setOverlayOccurInMeasureCallback(callback: q_2) = super.setOverlayOccurInMeasureCallback(callback)
}
