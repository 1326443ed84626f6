// Stands in for QMUI's QMUIDialog.MessageDialogBuilder (renamed o), built without a context.
package com.qmuiteam.qmui.widget.dialog

class o : s_2()
