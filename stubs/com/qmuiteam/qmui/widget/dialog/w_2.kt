// Stands in for QMUI's QMUIDialogView (renamed w_2).
package com.qmuiteam.qmui.widget.dialog

import android.content.Context
import android.util.AttributeSet

class w_2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : QMUIDialogView(context, attrs, defStyleAttr)
