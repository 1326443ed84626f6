// Stands in for QMUI's QMUIDialogBuilder$2: narrows the action buttons' padding when the last one overflows.
package com.qmuiteam.qmui.widget.dialog

import android.view.View
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class ActionContainerLayoutListener(private val builder: DialogBuilderState, private val layout: QMUILinearLayout) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val width = right - left
        val count = layout.childCount
        if (count > 0 && layout.getChildAt(count - 1).right > width) {
            val padding = maxOf(0, layout.getChildAt(count - 1).paddingLeft - QMUIDisplayHelper.dp2px(builder.context, 3))
            for (i in 0 until count) layout.getChildAt(i).setPadding(padding, 0, padding, 0)
        }
    }
}
