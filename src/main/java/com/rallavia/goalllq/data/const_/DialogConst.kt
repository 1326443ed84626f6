/*
 * Builds and shows the app's dialogs: an engine picker, a window list, a delete confirmation, a
 * rename input, a password-success notice and a history delete prompt. Each public show method
 * wraps a private bind method in a callback that runs once the dialog's view binding exists. The
 * bind method fills that binding and wires clicks that call the caller's lambda and then close the
 * dialog. Three launch styles are used: DialogLauncher with its config, DialogFactory.bindDialog
 * with a layout id, and a hand-built ConfigDialogFragment whose DialogConfig is passed as a
 * parcelable argument. The window actions also delete LitePal rows and cached image files, and
 * they update App.pageIndex.
 */
package com.rallavia.goalllq.data.const_

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.ConfigDialogFragment
import app.dialog.DialogLauncher
import app.ext.DialogFactory
import app.ext.goWeb
import app.util.CommonUtils
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.bean.ImgAndTitleBean
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.databinding.DialogDeleteBinding
import com.rallavia.goalllq.databinding.DialogEngineLayoutBinding
import com.rallavia.goalllq.databinding.DialogHistoryDeleteBinding
import com.rallavia.goalllq.databinding.DialogPasswordSuccessBinding
import com.rallavia.goalllq.databinding.DialogRenameLayoutBinding
import com.rallavia.goalllq.databinding.DialogWindowBinding
import com.rallavia.goalllq.module.main.DialogBindingAction
import com.hftn.base.base.OnItemViewListener
import com.nopever.viewx.data.DialogConfig
import java.io.File
import java.util.Date
import org.litepal.LitePal

object DialogConst {

    /**
     * 搜索引擎选择
     */
    private fun bindEngineItems(
        list: List<ImgAndTitleBean>,
        selectTitle: String,
        function: (String) -> Unit,
        binding: DialogEngineLayoutBinding,
        dialog: ConfigDialogFragment,
    ) {
        // Selects only the entries whose title equals selectTitle and clears all others, so
        // selection left on the beans from an earlier showing is reset. With duplicate titles
        // every match is selected, and an unknown title leaves none selected.
        for (bean in list) {
            if (selectTitle == bean.title) {
                bean.isSelect.set(true)
                continue
            }
            bean.isSelect.set(false)
        }
        binding.setList(list)
        binding.setOnItemClick(object : OnItemViewListener<ImgAndTitleBean> {
            override fun onItemViewClick(root: View, v: View, item: ImgAndTitleBean, position: Int) {
                // The chosen title is passed out before dismissing, and the caller decides what to
                // do with it.
                function(item.title)
                dialog.dismiss()
            }
        })
        binding.dialogClose.setOnClickListener { dialog.dismiss() }
    }

    fun showCheckEngine(
        fragmentActivity: FragmentActivity,
        list: List<ImgAndTitleBean>,
        selectTitle: String,
        onClickNotarize: (String) -> Unit
    ) {
        // The list, the selection and the click handlers are applied through this callback when
        // the launcher binds the dialog, not at this point.
        val callback = { binding: DialogEngineLayoutBinding, dialog: ConfigDialogFragment ->
            bindEngineItems(list, selectTitle, onClickNotarize, binding, dialog)
        }
        val launcher = DialogLauncher(DialogFactory.fragmentManagerOf(fragmentActivity))
        launcher.setBindingClass(DialogEngineLayoutBinding::class.java)
        // The picker opens as a bottom sheet with the background dimmed to 0.4.
        launcher.config.isBottomSheet = true
        launcher.config.dimAmount = 0.4f
        launcher.setOnBind(callback)
        DialogLauncher.show(launcher)
    }

    private fun bindWindowItems(
        list: List<Window>,
        function: () -> Any?,
        fragmentActivity: FragmentActivity,
        binding: DialogWindowBinding,
        dialog: ConfigDialogFragment,
    ) {
        binding.apply {
            setList(list)
            // Registers img_close as a clickable child id, which lets the when below tell the
            // close button apart from other item clicks.
            setOnItemViewIds(mutableListOf(ViewIds.img_close))
            setOnItemView(object : OnItemViewListener<Window> {
                override fun onItemViewClick(root: View, v: View, item: Window, position: Int) {
                    when (v.id) {
                        ViewIds.img_close -> {
                            //删除本地缓存图片
                            val file = File(item.imgPath)
                            if (file.exists()) {
                                file.delete()
                            }
                            item.delete()
                            // Passes the deleted position and the number of rows left, read back
                            // from LitePal after the delete; for example, deleting index 1 of 3
                            // reports 1 and 2.
                            App.onWindowDeleted(position, LitePal.findAll(Window::class.java).size)
                            function()
                            dialog.dismiss()
                        }

                        else -> {
                            // Any other item click selects that window, and the index is stored
                            // before navigating.
                            App.pageIndex.value=position
                            // An empty url is what window_add stores for a new home window, so the
                            // main activity opens. Otherwise this activity finishes and the page
                            // reopens in the web view. In that case name and url must be non-null,
                            // or !! throws.
                            if (item.url == ""){
                                CommonUtils.startMainActivity(fragmentActivity)
                                dialog.dismiss()
                            }else{
                                fragmentActivity.finish()
                                fragmentActivity.goWeb(item.name!!,item.url!!)
                                dialog.dismiss()
                            }

                        }
                    }
                }
            })
            // Clicks on the dialog's own back, add and delete-all views go to handleWindowAction.
            setOnClickListener { handleWindowAction(dialog, fragmentActivity, function, it) }
        }
    }

    private fun handleWindowAction(dialog: ConfigDialogFragment, activity: FragmentActivity, function: () -> Any?, view: View) {
        when (view.id) {
            ViewIds.window_back -> {
                dialog.dismiss()
            }

            ViewIds.window_add -> {
                // A new window is saved with the current time, the home title and an empty url.
                Window(Date().time, "首页", "").save()
                //跳转首页
                App.pageIndex.value=LitePal.findAll(Window::class.java).size-1
                CommonUtils.startMainActivity(activity)
                dialog.dismiss()
            }

            ViewIds.window_delete -> {
                // Deletes every stored window together with its cached image; map is used only for
                // these side effects.
                val windows = LitePal.findAll(Window::class.java)
                windows.map {
                    //删除本地缓存图片
                    val file = File(it.imgPath)
                    if (file.exists()) {
                        file.delete()
                    }
                    it.delete()
                }
                // No windows are left, so the page index goes back to 0 before the caller's
                // refresh runs.
                App.pageIndex.value=0
                function()
                dialog.dismiss()
            }
        }
    }

    /**
     * 删除dialog
     */
    private fun bindDeleteContent(title: String?,body: String?,confirm: String?,cancel: String?, function: (Boolean) -> Unit, binding: DialogDeleteBinding, dialog: ConfigDialogFragment) {
        binding.apply {
            setTitle(title)
            setBody(body)
            setConfirm(confirm)
            setCancel(cancel)
            // Each button reports its choice as a Boolean and then dismisses, so the caller gets
            // one callback for each press.
            btnCancel.setOnClickListener {
                function(false)
                dialog.dismiss()
            }
            btnConfirm.setOnClickListener {
                function(true)
                dialog.dismiss()
            }
        }
    }

    /**
     * title and body default to empty strings, and the button labels default to the activity's
     * confirm and cancel strings.
     */
    fun showDeleteDialog(
        fragmentActivity: FragmentActivity,
        title: String? = "",
        body: String? ="",
        confirm: String? = fragmentActivity.getString(StringIds.tv_confirm),
        cancel: String? = fragmentActivity.getString(StringIds.tv_cancel),
        onClickNotarize: (Boolean) -> Unit
    ) {
        val callback = { binding: DialogDeleteBinding, dialog: ConfigDialogFragment ->
            bindDeleteContent(title, body, confirm, cancel, onClickNotarize, binding, dialog)
        }
        DialogFactory.fragmentManagerOf(fragmentActivity).run {
            DialogLauncher(this).apply {
                setBindingClass(DialogDeleteBinding::class.java)
                // The dialog is centered at 80% of the width, with the background dimmed to 0.4.
                config.widthPercent = 0.8f
                config.dimAmount = 0.4f
                config.gravity = Gravity.CENTER
                setOnBind(callback)
                DialogLauncher.show(this)
            }
        }
    }
    /**
     * dialog 通用
     */
    private fun bindEditContent(title: String?,content: String?,confirm: String?,cancel: String?, function: (String) -> Unit, binding: DialogRenameLayoutBinding, dialog: Dialog?) {
        binding.run {
            setTitle(title)
            setContent(content)
            setConfirm(confirm)
            setCancel(cancel)
            btnConfirm.setOnClickListener {
                // The input text is read at click time, so the callback gets what the user typed
                // rather than the initial content. The dialog is nullable, so the callback still
                // runs even when there is nothing to cancel.
                function(binding.dialogEtUrl.text.toString())
                dialog?.cancel()
            }
            btnCancel.setOnClickListener { dialog?.cancel() }
        }
    }

    fun showEditDialog(
        fragmentActivity: FragmentActivity,
        title: String?="重命名",
        content: String?,
        confirm: String? = fragmentActivity.getString(StringIds.tv_confirm),
        cancel: String? = fragmentActivity.getString(StringIds.tv_cancel),
        callBack: (String) -> Unit
    ) {
        // This path names the layout by id and receives the binding and a nullable Dialog in
        // action.
        DialogFactory.bindDialog {
            layoutId = LayoutIds.dialog_rename_layout
            action = { binding: DialogRenameLayoutBinding, dialog: Dialog? ->
                bindEditContent(title, content, confirm, cancel, callBack, binding, dialog)
            }
        }.show(fragmentActivity)
    }

    private fun bindPasswordContent(title: String?, callBack: () -> Any?, dialogPasswordSuccessBinding: DialogPasswordSuccessBinding, dialog: Dialog?) {
        dialogPasswordSuccessBinding.run {
            setTitle(title)
            // Both buttons run the same callback, so the caller learns only that the dialog was
            // closed, not which button was pressed.
            btnCancel.setOnClickListener {
                callBack()
                dialog?.dismiss()
            }
            btnConfirm.setOnClickListener {
                callBack()
                dialog?.dismiss()
            }
        }
    }

    fun showPassWordDialog(fragmentActivity: FragmentActivity, title: String?, onClickNotarize: () -> Any?) {
        DialogFactory.bindDialog {
            layoutId = LayoutIds.dialog_password_success
            // Back and outside touches cannot close this dialog, so the two buttons are the only
            // way out.
            cancelable = false
            canceledOnTouchOutside = false
            setWidthScale(0.8f)
            dimAmount = 0.4F
            action = { binding: DialogPasswordSuccessBinding, dialog: Dialog? ->
                bindPasswordContent(title, onClickNotarize, binding, dialog)
            }
        }.show(fragmentActivity)
    }

    private fun bindHistoryDeleteContent(
        size: Int,
        function: () -> Unit,
        binding: DialogHistoryDeleteBinding,
        dialog: ConfigDialogFragment
    ) {
        binding.run {
            setSize(size)
            dialogDelete.setOnClickListener {
                function()
                dialog.dismiss()
            }
            // Closing only dismisses the dialog, without calling the delete callback.
            dialogClose.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     *历史删除
     */
    fun showHistoryDeleteDialog(fragmentActivity: FragmentActivity, size: Int, onClickNotarize: () -> Unit) {
        val function = { binding: DialogHistoryDeleteBinding, dialog: ConfigDialogFragment ->
            bindHistoryDeleteContent(size, onClickNotarize, binding, dialog)
        }
        val manager = DialogFactory.fragmentManagerOf(fragmentActivity)
        // Unlike the DialogLauncher path, the config here is built by hand and handed to the
        // fragment as a parcelable argument under dialog_config.
        val config = DialogConfig()
        config.bindingClassName = DialogHistoryDeleteBinding::class.java.name
        config.isBottomSheet = true
        // Wraps the bind callback so that it can be set as the fragment's onBind listener.
        val listener = DialogBindingAction(3, function)
        // The tag is the current time in milliseconds, so each showing gets its own tag.
        val tag = System.currentTimeMillis().toString()
        val dialogFragment = ConfigDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("dialog_config", config)
        dialogFragment.arguments = bundle
        dialogFragment.onBind = listener
        // show can throw, for example IllegalStateException once the activity's state has been
        // saved. The exception is only printed, and the dialog does not appear.
        try {
            dialogFragment.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 窗口记录
     */
    fun showWindowList(fragmentActivity: FragmentActivity,list: List<Window>, onClickNotarize: () -> Any?) {
        // Uses the same hand-built launch as the history dialog. onClickNotarize runs after one
        // window is closed or after all of them are deleted, but not when a window is opened.
        val callBack = { binding: DialogWindowBinding, dialog: ConfigDialogFragment ->
            bindWindowItems(list, onClickNotarize, fragmentActivity, binding, dialog)
        }
        val manager = DialogFactory.fragmentManagerOf(fragmentActivity)
        val config = DialogConfig()
        config.bindingClassName = DialogWindowBinding::class.java.name
        config.isBottomSheet = true
        val listener = DialogBindingAction(3, callBack)
        val tag = System.currentTimeMillis().toString()
        val dialogFragment = ConfigDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("dialog_config", config)
        dialogFragment.arguments = bundle
        dialogFragment.onBind = listener
        try {
            dialogFragment.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
