/*
 * Handles taps on the web page's menu entries, choosing one action by the type code given at
 * construction. Most branches run their action and then dismiss the menu dialog. Branches 1, 2 and
 * 6 do not dismiss it here, and 1, 2 and the enabling path of 6 pass it on to what they open.
 * Bookmark and traceless state go through the fragment's view model and the app-wide App.traceless
 * flag.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import util.ToastUtils
import app.dialog.ConfigDialogFragment
import app.dialog.DialogLauncher
import app.ext.DialogFactory
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.databinding.DialogTracelessLayoutBinding
import com.rallavia.goalllq.module.main.TracelessLayoutBinder
import helper.ExecutorHelper

class OpenWebClickListener(
    val fragment: OpenWebFragment,
    val dialog: ConfigDialogFragment, // 用于关闭
    val type: Int // 类型
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.binding.webview.reload()
                dialog.dismiss()
            }

            1 -> {
                DialogFactory.createDialog(DialogActionCallback(fragment, dialog, 1)).apply {
                    // Keeps the created dialog from being shown again while it is visible. A null
                    // inner dialog counts as not showing, and any exception from show is
                    // swallowed.
                    if (!(this.dialog?.isShowing ?: false)) {
                        runCatching {
                            show(fragment.childFragmentManager, dialogTag)
                        }.onFailure {
                            it.toString()
                        }
                    }
                }
            }

            2 -> { // 退出
                DialogConst.showDeleteDialog(
                    fragment.requireActivity(),
                    "确认退出吗?",
                    onClickNotarize = DialogActionCallback(fragment, dialog, 0)
                )
            }

            3 -> { // 添加收藏
                // Marks the current page's history entry as collected and writes it, so a page
                // opened in traceless mode, whose entry was never saved, is stored at this point.
                fragment.viewModel.searchHistory.apply {
                    collectStatus = true
                    save()
                    ToastUtils.showToast(fragment, "已添加书签")
                }
                dialog.dismiss()
            }

            4 -> {
                ExecutorHelper.openCollectHistory(fragment, 1)
                dialog.dismiss()
            }

            5 -> { // 下载的文件
                // Any MIME type is requested. If no app handles ACTION_GET_CONTENT, a toast
                // replaces the crash, and the menu closes either way.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showToast(fragment, "没有找到下载管理器")
                }
                dialog.dismiss()
            }

            6 -> { // 无痕模式
                // Toggles traceless mode, and the !! throws if App.traceless holds null. Turning
                // it on shows a dialog sized to the whole width and height and bound by
                // TracelessLayoutBinder, while turning it off only shows a toast.
                if (!App.traceless.value!!) {
                    App.traceless.value = true
                    DialogFactory
                        .fragmentManagerOf(fragment)
                        .let { manager ->
                            val launcher = DialogLauncher(manager)
                            launcher.setBindingClass(DialogTracelessLayoutBinding::class.java)
                            launcher.config.widthPercent = 0.8f
                            launcher.config.widthPercent = 1.0f
                            launcher.config.heightPercent = 1.0f
                            launcher.setOnBind(TracelessLayoutBinder(dialog, 1))
                            DialogLauncher.show(launcher)
                        }
                } else {
                    ToastUtils.showToast(fragment, "已关闭无痕模式")
                    App.traceless.value = false
                }
            }

            7 -> {
                ExecutorHelper.openSettings(fragment)
                dialog.dismiss()
            }

            else -> {
                // Any type outside 0 to 7 opens the collected history with mode 0, where type 4
                // passes mode 1.
                ExecutorHelper.openCollectHistory(fragment, 0)
                dialog.dismiss()
            }
        }
    }

}
