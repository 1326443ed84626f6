/*
 * Called with a dialog's binding or root view and with the dialog itself, it wires the three share
 * buttons. Each listener carries the page, that dialog and the menu sheet. The QQ and WeChat
 * buttons share one listener type, told apart by index 0 or 1, and copy link also gets the
 * builder.
 */
package com.rallavia.goalllq.data.const_

import android.app.Dialog
import android.view.View
import androidx.viewbinding.ViewBinding
import app.dialog.ConfigDialogFragment
import builder.DialogBuilder
import com.rallavia.goalllq.R
import com.rallavia.goalllq.module.main.search.open_web.CopyLinkClickListener
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.module.main.search.open_web.ShareTargetClickListener

/**
 * Bind action of the share sheet: QQ, WeChat and copy link. bottomSheet is the menu it came from.
 */
class DialogActionHandler(
    private val fragment: OpenWebFragment,
    private val bottomSheet: ConfigDialogFragment,
    kind: Int,
    private val builder: DialogBuilder
) : (Any?, Any?) -> Unit {

    override fun invoke(binding: Any?, dialog: Any?) {
        // Accepts either a ViewBinding or a plain View; any other value fails the cast.
        val root = if (binding is ViewBinding) binding.root else binding as View
        // A null dialog is passed on as null to every listener.
        val shareDialog = dialog as Dialog?
        root.findViewById<View>(R.id.share_qq).setOnClickListener(ShareTargetClickListener(fragment, shareDialog, bottomSheet, 0))
        root.findViewById<View>(R.id.share_wechat).setOnClickListener(ShareTargetClickListener(fragment, shareDialog, bottomSheet, 1))
        root.findViewById<View>(R.id.share_copy).setOnClickListener(CopyLinkClickListener(fragment, builder, shareDialog, bottomSheet))
    }
}
