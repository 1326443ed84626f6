/*
 * Binds click handling to dialog views through one two-argument callable, where kind decides how
 * the untyped arguments and target are cast. Kind 0 wires the traceless dialog root to a
 * DialogClickListener. Kind 1 fills the web page's bottom menu with OpenWebClickListener
 * instances, each carrying its own action number. Kind 2 reacts to a permission result by opening
 * a single-video gallery picker or showing a toast. Any other kind forwards both arguments to the
 * target, called as a function. Each branch casts before use, so a mismatched argument raises
 * ClassCastException when the callable runs.
 */
package com.rallavia.goalllq.module.main

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import action.TracelessAction
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.const_.DialogClickListener
import com.rallavia.goalllq.data.const_.SelectResultCallback
import com.rallavia.goalllq.databinding.DialogBottomMoreLayoutBinding
import com.rallavia.goalllq.databinding.DialogTracelessLayoutBinding
import com.rallavia.goalllq.module.main.search.open_web.OpenWebClickListener
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.dialog.ConfigDialogFragment
import engine.ImageLoaderEngine
import picker.MediaResultListener
import util.ToastUtils

@Suppress("UNCHECKED_CAST")
class DialogBindingAction(
    val kind: Int,
    val target: Any
) : Function2<Any, Any, Any> {

  /**
   * Every branch falls through to the same Unit return, so callers never get a value back.
   */
  override fun invoke(p1: Any, p2: Any): Any {
    when (kind) {
      0 -> { // traceless dialog layout click
        p1 as DialogTracelessLayoutBinding
        p2 as Dialog
        p1.dialogTracelessLayout.setOnClickListener(DialogClickListener(1, p2, target as TracelessAction))
      }
      1 -> { // bottom "more" dialog of the web page
        p1 as DialogBottomMoreLayoutBinding
        p2 as ConfigDialogFragment
        target as OpenWebFragment

        // traceless must hold a value, since null throws here. The label matches the state at
        // bind time and does not follow later changes.
        if (!App.traceless.value!!)
          p1.dialogTraceless.text = "开启无痕模式"
        else
          p1.dialogTraceless.text = "退出无痕模式"

        // The numbers 0 to 8 given to OpenWebClickListener select the action, and each button gets
        // a different one, so swapping two numbers rewires the menu.
        p1.dialogAddCollect.setOnClickListener(OpenWebClickListener(target, p2, 3))
        p1.dialogHistoryRecord.setOnClickListener(OpenWebClickListener(target, p2, 4))
        p1.dialogDownRecord.setOnClickListener(OpenWebClickListener(target, p2, 5))
        p1.dialogTraceless.setOnClickListener(OpenWebClickListener(target, p2, 6))
        p1.dialogSetting.setOnClickListener(OpenWebClickListener(target, p2, 7))
        p1.dialogCollectList.setOnClickListener(OpenWebClickListener(target, p2, 8))
        p1.dialogRefresh.setOnClickListener(OpenWebClickListener(target, p2, 0))
        p1.dialogTv5.setOnClickListener(OpenWebClickListener(target, p2, 1))
        p1.dialogExit.setOnClickListener(OpenWebClickListener(target, p2, 2))
      }
      2 -> { // permission result: pick a video or ask for the permission
        p1 as List<*>
        p2 as Boolean
        target as PrivateVideoFragment
        // p2 is the grant outcome: true opens the picker, limited to one video with the camera
        // tile hidden, and the picked result flows through MediaResultListener into
        // SelectResultCallback along with the app-specific Test/VIDEO directory.
        if (p2) {
          val dir = target.requireActivity().getExternalFilesDir("Test/VIDEO")
          val onResult = SelectResultCallback(2, target, dir)
          PictureSelector.create(target)
              .openGallery(SelectMimeType.ofVideo())
              .setImageEngine(ImageLoaderEngine.instance)
              .setMaxSelectNum(1).isDisplayCamera(false)
              .isPreviewVideo(true).isPreviewImage(true).isPreviewFullScreenMode(false)
              .forResult(MediaResultListener(10, onResult))
        } else {
          ToastUtils.showToast(target, "请授予权限")
        }
      }
      else -> {
        p1 as ViewBinding
        p2 as ConfigDialogFragment
        (target as Function2<Any?, Any?, Unit>)(p1, p2)
      }
    }
    return Unit
  }
}
