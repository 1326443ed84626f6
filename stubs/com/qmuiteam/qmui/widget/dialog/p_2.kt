// Stands in for QMUI's QMUIDialog (renamed p_2); c() is QMUIBaseDialog.setSkinManager.
package com.qmuiteam.qmui.widget.dialog

import android.content.Context
import com.qmuiteam.qmui.skin.QMUISkinManager

class p_2(context: Context, themeResId: Int) : QMUIDialog(context, themeResId) {
    fun c(manager: QMUISkinManager?) = setSkinManager(manager)
}
