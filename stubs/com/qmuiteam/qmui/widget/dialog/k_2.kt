// Stands in for QMUI's QMUIBottomSheetListAdapter.OnItemClickListener (renamed k_2); bus.WrappedValue implements no method of it.
package com.qmuiteam.qmui.widget.dialog

interface k_2
