package com.rallavia.goalllq.databinding

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import callback.PermissionRequestCallback
import com.rallavia.goalllq.data.const_.PermissionDeniedAction
import com.rallavia.goalllq.module.main.DialogBindingAction
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.layout.QMUILayoutHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.dialog.o
import com.qmuiteam.qmui.widget.dialog.p_2
import com.qmuiteam.qmui.widget.dialog.q_2
import com.qmuiteam.qmui.widget.dialog.r_2
import com.qmuiteam.qmui.widget.dialog.s_2
import com.qmuiteam.qmui.widget.dialog.u_2
import com.qmuiteam.qmui.widget.dialog.w_2
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

class StoragePermissionRequestListener : View.OnClickListener {
    lateinit var privateVideoFragment: PrivateVideoFragment

    override fun onClick(view: View) {
        with(privateVideoFragment) {
            val context = this.requireContext()
            val permissionContext = this.requireContext()
            val permissions = if (Build.VERSION.SDK_INT < 33) {
                if (permissionContext.applicationInfo.targetSdkVersion < 33) {
                    listOf(
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    listOf(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO)
                }
            } else {
                listOf(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO)
            }
            val onGranted = DialogBindingAction(2, privateVideoFragment)
            val onDenied = PermissionDeniedAction(1, permissions, context)

            if (XXPermissions.isGranted(context, permissions)) {
                onGranted.invoke(permissions.toMutableList(), true)
            } else {
                // Explanation dialog shown at the top while the system permission request is pending
                val builder: s_2 = o()
                builder.f = ArrayList()
                builder.g = 0.75f
                builder.a = context
                builder.c = "存储权限说明\n添加图片需要授予本应用对应权限" +
                        context.getString(R.string.qmui_tool_fixellipsize)
                val dialogStyle = R.style.QMUI_Dialog
                val builderContext = builder.a
                val dialog = p_2(builderContext, dialogStyle)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                builder.b = dialog
                val dialogContext = dialog.context
                val dialogView = w_2(dialogContext, null, 0)
                dialogView.setChangeAlphaWhenPress(false)
                dialogView.setChangeAlphaWhenDisable(false)
                dialogView.id = R.id.qmui_dialog_layout
                dialogView.background = com.bumptech.glide.c.j(
                    dialogContext,
                    R.attr.qmui_skin_support_dialog_bg,
                    dialogContext.theme
                )
                dialogView.setRadius(com.bumptech.glide.c.i(dialogContext, R.attr.qmui_dialog_radius))
                val dialogSkin = QMUISkinValueBuilder.acquire()
                dialogSkin.background(R.attr.qmui_skin_support_dialog_bg)
                QMUISkinHelper.setSkinValue(dialogView, dialogSkin)
                QMUISkinValueBuilder.release(dialogSkin)
                builder.e = dialogView
                val currentDialogView = builder.e
                val rootParams = FrameLayout.LayoutParams(-2, -2)
                val rootLayout = u_2(dialogContext, currentDialogView, rootParams)
                rootLayout.g = false
                rootLayout.h = 0.75f
                rootLayout.c = com.bumptech.glide.c.i(dialogContext, R.attr.qmui_dialog_min_width)
                rootLayout.d_3 = com.bumptech.glide.c.i(dialogContext, R.attr.qmui_dialog_max_width)
                rootLayout.e = com.bumptech.glide.c.i(dialogContext, R.attr.qmui_dialog_inset_hor)
                rootLayout.f = com.bumptech.glide.c.i(dialogContext, R.attr.qmui_dialog_inset_ver)
                rootLayout.id = R.id.qmui_dialog_root_layout
                builder.d = rootLayout
                rootLayout.setCheckKeyboardOverlay(false)
                builder.d.setOverlayOccurInMeasureCallback(q_2(builder))
                builder.d.setMaxPercent(builder.g)
                builder.e = builder.d.dialogView
                builder.e.setOnDecorationListener(null)

                val title = builder.c
                val titleView: QMUISpanTouchFixTextView?
                if (title != null && title.length != 0) {
                    titleView = QMUISpanTouchFixTextView(dialogContext, null)
                    titleView.id = R.id.qmui_dialog_title_id
                    titleView.text = builder.c
                    com.bumptech.glide.c.b(titleView, R.attr.qmui_dialog_title_style)
                    val titleSkin = QMUISkinValueBuilder.acquire()
                    titleSkin.textColor(R.attr.qmui_skin_support_dialog_title_text_color)
                    QMUISkinHelper.setSkinValue(titleView, titleSkin)
                    QMUISkinValueBuilder.release(titleSkin)
                } else {
                    titleView = null
                }
                if (titleView != null) {
                    val array = dialogContext.obtainStyledAttributes(
                        null,
                        R.styleable.QMUIDialogTitleTvCustomDef,
                        R.attr.qmui_dialog_title_style,
                        0
                    )
                    val indexCount = array.indexCount
                    for (position in 0 until indexCount) {
                        val index = array.getIndex(position)
                        if (index == R.styleable.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent) {
                            titleView.setPadding(
                                titleView.paddingLeft,
                                titleView.paddingTop,
                                titleView.paddingRight,
                                array.getDimensionPixelSize(index, titleView.paddingBottom)
                            )
                        }
                    }
                    array.recycle()
                }

                val actions = builder.f
                val size = actions.size
                val actionLayout: QMUILinearLayout?
                if (size > 0) {
                    val array = dialogContext.obtainStyledAttributes(
                        null,
                        R.styleable.QMUIDialogActionContainerCustomDef,
                        R.attr.qmui_dialog_action_container_style,
                        0
                    )
                    val indexCount = array.indexCount
                    var spaceIndex = 0
                    var justifyContent = 1
                    for (position in 0 until indexCount) {
                        val index = array.getIndex(position)
                        if (index == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content) {
                            justifyContent = array.getInteger(index, justifyContent)
                        } else if (index == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index) {
                            spaceIndex = array.getInteger(index, 0)
                        } else if (index == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_space) {
                            array.getDimensionPixelSize(index, 0)
                        } else if (index == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_height) {
                            array.getDimensionPixelSize(index, 0)
                        }
                    }
                    array.recycle()
                    if (justifyContent == 0) {
                        spaceIndex = size
                    } else if (justifyContent == 1) {
                        spaceIndex = 0
                    } else if (justifyContent != 3) {
                        spaceIndex = -1
                    }
                    val containerStyle = R.attr.qmui_dialog_action_container_style
                    actionLayout = QMUILinearLayout(dialogContext, null, containerStyle)
                    actionLayout.setChangeAlphaWhenPress(false)
                    actionLayout.setChangeAlphaWhenDisable(false)
                    actionLayout.id = R.id.qmui_dialog_operator_layout_id
                    actionLayout.orientation = 0
                    val containerSkin = QMUISkinValueBuilder.acquire()
                    val separatorColor = R.attr.qmui_skin_support_dialog_action_container_separator_color
                    containerSkin.topSeparator(separatorColor)
                    QMUISkinHelper.setSkinValue(actionLayout, containerSkin)
                    QMUISkinValueBuilder.release(containerSkin)
                    if (size > 0) {
                        if (spaceIndex == 0) {
                            val space = Space(dialogContext)
                            val spaceParams = LinearLayout.LayoutParams(0, 0)
                            spaceParams.weight = 1.0f
                            space.layoutParams = spaceParams
                            actionLayout.addView(space)
                        }
                        actions[0]!!.javaClass
                        throw ClassCastException()
                    }
                    if (spaceIndex == size) {
                        val space = Space(dialogContext)
                        val spaceParams = LinearLayout.LayoutParams(0, 0)
                        spaceParams.weight = 1.0f
                        space.layoutParams = spaceParams
                        actionLayout.addView(space)
                    }
                    actionLayout.addOnLayoutChangeListener(r_2(builder, actionLayout))
                } else {
                    actionLayout = null
                }

                val titleId = R.id.qmui_dialog_title_id
                if (titleView != null && titleView.id == -1) {
                    titleView.id = titleId
                }
                val operatorLayoutId = R.id.qmui_dialog_operator_layout_id
                if (actionLayout != null && actionLayout.id == -1) {
                    actionLayout.id = operatorLayoutId
                }
                if (titleView != null) {
                    val titleParams = ConstraintLayout.LayoutParams(0, -2)
                    titleParams.leftToLeft = 0
                    titleParams.rightToRight = 0
                    titleParams.topToTop = 0
                    titleParams.verticalChainStyle = 2
                    if (actionLayout != null) {
                        titleParams.bottomToTop = actionLayout.id
                    } else {
                        titleParams.bottomToBottom = 0
                    }
                    builder.e.addView(titleView, titleParams)
                }
                if (actionLayout != null) {
                    val actionParams = ConstraintLayout.LayoutParams(0, -2)
                    actionParams.leftToLeft = 0
                    actionParams.rightToRight = 0
                    actionParams.bottomToBottom = 0
                    actionParams.verticalChainStyle = 2
                    if (titleView != null) {
                        actionParams.topToBottom = titleView.id
                    } else {
                        actionParams.topToTop = 0
                    }
                    builder.e.addView(actionLayout, actionParams)
                }
                builder.b.addContentView(builder.d, ViewGroup.LayoutParams(-2, -2))
                builder.b.setCancelable(true)
                builder.b.setCanceledOnTouchOutside(true)
                builder.b.c(null)
                val tipDialog = builder.b
                tipDialog.setCancelable(false)
                tipDialog.setCanceledOnTouchOutside(false)
                tipDialog.show()
                val window: Window? = tipDialog.window
                // Gravity.TOP | Gravity.CENTER_HORIZONTAL
                window?.setGravity(49)
                XXPermissions.with(context)
                    .permission(permissions)
                    .request(PermissionRequestCallback(tipDialog, onGranted, 11, onDenied))
            }
        }
    }
}
