// Stands in for QMUI's QMUIDialogRootLayout where its package-private callback type is needed.
package com.qmuiteam.qmui.widget.dialog

import android.content.Context
import android.widget.FrameLayout

class DialogRootLayout(context: Context, dialogView: QMUIDialogView, dialogViewLp: FrameLayout.LayoutParams?) :
    QMUIDialogRootLayout(context, dialogView, dialogViewLp) {
    // Callers outside this package cannot name the package-private callback type.
    fun setOverlayOccurInMeasureCallback(callback: OverlayOccurInMeasureForwarder) = super.setOverlayOccurInMeasureCallback(callback)
}
