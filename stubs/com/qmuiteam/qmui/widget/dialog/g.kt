// Stands in for QMUI's QMUIBottomSheet (renamed g); e is its root layout (private mRootView).
package com.qmuiteam.qmui.widget.dialog

import android.content.Context

class g(context: Context, style: Int) : QMUIBottomSheet(context, style) {
    val e: QMUIBottomSheetRootLayout get() = rootView
}
