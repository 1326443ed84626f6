// Stands in for QMUI's QMUIBottomSheetListAdapter.OnItemClickListener; bus.WrappedValue implements no method of it.
package com.qmuiteam.qmui.widget.dialog

interface BottomSheetItemClickListener
