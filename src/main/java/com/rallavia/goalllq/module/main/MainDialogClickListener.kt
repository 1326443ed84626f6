/*
 * Click handler for the main menu dialog, with one instance per button and actionType choosing the
 * action. Most branches act, then dismiss the menu. Type 0 toggles traceless mode; turning it on
 * opens a second, full-screen dialog bound by TracelessLayoutBinder. Type 5 leaves dismissal to
 * the confirmation callback. Any type above 7 opens a system file picker.
 */
package com.rallavia.goalllq.module.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.const_.DialogResultCallback
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.databinding.DialogTracelessLayoutBinding
import helper.ExecutorHelper
import app.dialog.DialogLauncher
import app.ext.DialogFactory
import app.dialog.ConfigDialogFragment
import util.ToastUtils

class MainDialogClickListener(
    private val activity: MainActivity,
    private val dialog: ConfigDialogFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {

            0 -> {
                val traceless = App.traceless
                // Throws if traceless has no value yet. Turning it on leaves the menu open and
                // hands it to the binder of the new dialog.
                if (!traceless.value!!){
                    traceless.value = true
                    val bindAction = TracelessLayoutBinder(dialog, 0)
                    // The new dialog is shown through the activity's fragment manager, separately
                    // from the menu dialog.
                    val manager = DialogFactory.fragmentManagerOf(activity)
                    val builder = DialogLauncher(manager)
                    builder.setBindingClass(DialogTracelessLayoutBinding::class.java)
                    val config = builder.config
                    config.widthPercent = 0.8f
                    // The later assignment wins, so widthPercent ends at 1.0f, not 0.8f.
                    config.widthPercent = 1.0f
                    config.heightPercent = 1.0f
                    builder.setOnBind(bindAction)
                    builder.show()
                } else {
                    ToastUtils.showToast(activity, "已关闭无痕模式")
                    traceless.value = false
                }

            }
            1 -> {
                ExecutorHelper.openSettings(activity)
                dialog.dismiss()
            }
            2 -> {
                // Types 2 and 7 call the same method and differ only in the index passed, 0 here
                // and 1 there.
                ExecutorHelper.openCollectHistory(activity, 0)
                dialog.dismiss()
            }
            3 -> {
                ToastUtils.showToast(activity, "已刷新")
                dialog.dismiss()
            }
            4 -> {
                ToastUtils.showToast(activity, "首页无法分享")
                dialog.dismiss()
            }
            5 -> {
                // The menu is not dismissed here. Dismissal, if any, happens in DialogResultCallback
                // after the user confirms.
                DialogConst.showDeleteDialog(activity, "确认退出吗?", onClickNotarize = DialogResultCallback(1, activity, dialog))
            }
            6 -> {
                ToastUtils.showToast(activity, "首页无法添加书签")
                dialog.dismiss()
            }
            7 -> {
                ExecutorHelper.openCollectHistory(activity, 1)
                dialog.dismiss()
            }
            else -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*" //设置类型，支持所有文件类型
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // 处理找不到下载管理器的情况
                    ToastUtils.showToast(activity, "没有找到下载管理器")
                }
                // Runs on both the success and the not-found path, so the menu always closes.
                dialog.dismiss()
            }
        }
    }

}
