package com.rallavia.goalllq.data.const_

import android.app.Dialog
import android.view.View
import com.rallavia.goalllq.data.Repository
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.databinding.DialogAddNavLayoutBinding
import com.rallavia.goalllq.module.main.MainActivity
import util.ToastUtils
import java.util.Date

/**
 * Kind 2 is the confirm button of the add-nav dialog: it saves the typed site as a collected nav
 * and reloads the home grid. Any other kind (the traceless overlay) only closes the dialog.
 */
class DialogClickListener(
    private val binding: DialogAddNavLayoutBinding?,
    private val activity: MainActivity?,
    private val kind: Int,
    private val dialog: Dialog
) : View.OnClickListener {

    constructor(kind: Int, dialog: Dialog, action: Any) : this(null, null, kind, dialog)

    override fun onClick(v: View?) {
        if (kind == 2) {
            val name = binding!!.dialogEtName.text.toString().trim()
            var url = binding.dialogEtUrl.text.toString().trim()
            if (name.isEmpty() || url.isEmpty()) {
                ToastUtils.showToast(activity, "请输入网站名称和网址")
                return
            }
            if (!url.contains("://")) url = "https://$url"
            val now = Date().time
            val nav = Nav("", 0, "", name, url, now, true).apply { timestamp = now }
            nav.save()
            // Added in place: reloading would swap the navs that open lists still hold and collect.
            (Repository.navList as MutableList<Nav>).add(nav)
            activity!!.reloadNavList()
        }
        dialog.dismiss()
    }
}
