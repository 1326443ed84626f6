// Stands in for QMUI's QMUIDialog.MessageDialogBuilder, built without a context.
package com.qmuiteam.qmui.widget.dialog

class MessageDialogBuilderState : DialogBuilderState()
