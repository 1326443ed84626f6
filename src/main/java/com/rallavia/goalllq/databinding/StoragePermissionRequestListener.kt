/*
 * Handles a click that needs storage or media access for the private-video fragment. It picks the
 * permission set from the OS level and the app's target SDK. If access is already held, the
 * granted action runs at once. Otherwise it builds a QMUI message dialog by hand: the dialog, a
 * rounded dialog view, a size-bounded root layout, and a title (plus an action row when actions
 * exist) chained in a ConstraintLayout. It shows the dialog non-cancelable at the top of the
 * screen and starts the XXPermissions request, whose callback holds the dialog and both outcome
 * actions.
 */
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
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.dialog.ActionContainerLayoutListener
import com.qmuiteam.qmui.widget.dialog.DialogBuilderState
import com.qmuiteam.qmui.widget.dialog.DialogRootLayout
import com.qmuiteam.qmui.widget.dialog.MessageDialogBuilderState
import com.qmuiteam.qmui.widget.dialog.OverlayOccurInMeasureForwarder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

class StoragePermissionRequestListener : View.OnClickListener {
    /**
     * Must be assigned before the first click; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privateVideoFragment: PrivateVideoFragment

    override fun onClick(view: View) {
        with(privateVideoFragment) {
            val context = this.requireContext()
            val permissionContext = this.requireContext()
            // Legacy read/write storage permissions are used only when the device is below API 33
            // and the app also targets below 33. For example, an API 30 device running an app that
            // targets 33 still gets READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, as does every device
            // on API 33 or later.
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
            // Both outcome actions are created before the check, so the same instances serve the
            // direct path and the request callback.
            val onGranted = DialogBindingAction(2, privateVideoFragment)
            val onDenied = PermissionDeniedAction(1, permissions, context)

            // When access is already granted, the tip dialog and the request are skipped, and the
            // granted action runs at once with a mutable copy of the list and true.
            if (XXPermissions.isGranted(context, permissions)) {
                onGranted.invoke(permissions.toMutableList(), true)
            } else {
                // Explanation dialog shown at the top while the system permission request is pending
                val builder: DialogBuilderState = MessageDialogBuilderState()
                // The action list starts empty, so unless something adds to it before the size
                // check below, no action row is built and the title is the dialog view's only
                // child.
                builder.actions = ArrayList()
                // The root layout receives 0.75 twice: first as a literal, then through
                // builder.maxPercent; since the builder value is applied last, it is the one that
                // takes effect.
                builder.maxPercent = 0.75f
                builder.context = context
                builder.title = "存储权限说明\n添加图片需要授予本应用对应权限" +
                        context.getString(R.string.qmui_tool_fixellipsize)
                val dialogStyle = R.style.QMUI_Dialog
                val builderContext = builder.context
                // Created cancelable here; the flags are set again after the content is attached
                // and then switched off just before showing.
                val dialog = QMUIDialog(builderContext, dialogStyle)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                builder.dialog = dialog
                val dialogContext = dialog.context
                val dialogView = QMUIDialogView(dialogContext, null, 0)
                dialogView.setChangeAlphaWhenPress(false)
                dialogView.setChangeAlphaWhenDisable(false)
                dialogView.id = R.id.qmui_dialog_layout
                // Background and corner radius come from theme attributes. The same background
                // attribute is also registered as a skin value, so a skin change can recolor the
                // view. The skin builder is released once it has been applied.
                dialogView.background = QMUIResHelper.getAttrDrawable(
                    dialogContext,
                    dialogContext.theme,
                    R.attr.qmui_skin_support_dialog_bg
                )
                dialogView.setRadius(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_radius))
                val dialogSkin = QMUISkinValueBuilder.acquire()
                dialogSkin.background(R.attr.qmui_skin_support_dialog_bg)
                QMUISkinHelper.setSkinValue(dialogView, dialogSkin)
                QMUISkinValueBuilder.release(dialogSkin)
                builder.dialogView = dialogView
                val currentDialogView = builder.dialogView
                // The root wraps the dialog view with WRAP_CONTENT (-2) params and bounds it by
                // theme-defined minimum and maximum widths plus horizontal and vertical insets,
                // with keyboard-overlay checking off.
                val rootParams = FrameLayout.LayoutParams(-2, -2)
                val rootLayout = DialogRootLayout(dialogContext, currentDialogView, rootParams)
                rootLayout.setCheckKeyboardOverlay(false)
                rootLayout.setMaxPercent(0.75f)
                rootLayout.setMinWidth(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_min_width))
                rootLayout.setMaxWidth(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_max_width))
                rootLayout.setInsetHor(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_inset_hor))
                rootLayout.setInsetVer(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_inset_ver))
                rootLayout.id = R.id.qmui_dialog_root_layout
                builder.rootView = rootLayout
                rootLayout.setCheckKeyboardOverlay(false)
                builder.rootView.setOverlayOccurInMeasureCallback(OverlayOccurInMeasureForwarder(builder))
                builder.rootView.setMaxPercent(builder.maxPercent)
                // The dialog view is read back from the root layout, so the title and action row
                // go into the instance the root actually hosts.
                builder.dialogView = builder.rootView.dialogView
                builder.dialogView.setOnDecorationListener(null)

                val title = builder.title
                val titleView: QMUISpanTouchFixTextView?
                if (title != null && title.length != 0) {
                    // The title assigned above is non-empty, so this path builds a text view with
                    // the dialog title style and a skin-bound text color.
                    titleView = QMUISpanTouchFixTextView(dialogContext, null)
                    titleView.id = R.id.qmui_dialog_title_id
                    titleView.text = builder.title
                    QMUIResHelper.assignTextViewWithAttr(titleView, R.attr.qmui_dialog_title_style)
                    val titleSkin = QMUISkinValueBuilder.acquire()
                    titleSkin.textColor(R.attr.qmui_skin_support_dialog_title_text_color)
                    QMUISkinHelper.setSkinValue(titleView, titleSkin)
                    QMUISkinValueBuilder.release(titleSkin)
                } else {
                    titleView = null
                }
                if (titleView != null) {
                    // Of the title style, only paddingBottomWhenNotContent is applied: it replaces
                    // the bottom padding and keeps left, top and right. When the attribute is
                    // absent, the current bottom padding is the default, so nothing changes. The
                    // TypedArray is recycled after the loop.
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

                // The container style is read only when actions exist; it decides where a flexible
                // spacer goes in the row.
                val actions = builder.actions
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
                    // When the style leaves them unset, justifyContent defaults to 1 and
                    // spaceIndex to 0.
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
                    // justifyContent sets the spacer position: 0 puts it after the last action
                    // (spaceIndex = size, e.g. 2 for two actions), 1 before the first (0), 3 keeps
                    // the style's own index, and any other value gives -1, meaning no spacer.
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
                    // Orientation 0 is HORIZONTAL, so the actions sit in one row under a top
                    // separator whose color comes from the skin.
                    actionLayout.orientation = 0
                    val containerSkin = QMUISkinValueBuilder.acquire()
                    val separatorColor = R.attr.qmui_skin_support_dialog_action_container_separator_color
                    containerSkin.topSeparator(separatorColor)
                    QMUISkinHelper.setSkinValue(actionLayout, containerSkin)
                    QMUISkinValueBuilder.release(containerSkin)
                    if (size > 0) {
                        if (spaceIndex == 0) {
                            // A zero-size Space with weight 1 takes all the leftover width and
                            // pushes the actions to the opposite side.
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
                    actionLayout.addOnLayoutChangeListener(ActionContainerLayoutListener(builder, actionLayout))
                } else {
                    actionLayout = null
                }

                val titleId = R.id.qmui_dialog_title_id
                // Views with no id (-1, View.NO_ID) get the fixed QMUI ids, because the
                // ConstraintLayout constraints below refer to each other by id.
                if (titleView != null && titleView.id == -1) {
                    titleView.id = titleId
                }
                val operatorLayoutId = R.id.qmui_dialog_operator_layout_id
                if (actionLayout != null && actionLayout.id == -1) {
                    actionLayout.id = operatorLayoutId
                }
                if (titleView != null) {
                    // Width 0 means match constraints between the parent's left and right edges (0
                    // is the parent id), and the height wraps. Chain style 2 is packed, so the
                    // title and the action row center as one vertical group; without an action
                    // row, the title is pinned to the parent bottom instead.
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
                    builder.dialogView.addView(titleView, titleParams)
                }
                if (actionLayout != null) {
                    // Mirrors the title: the row is pinned to the parent bottom and tied below the
                    // title, or to the parent top when there is no title.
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
                    builder.dialogView.addView(actionLayout, actionParams)
                }
                builder.dialog.addContentView(builder.rootView, ViewGroup.LayoutParams(-2, -2))
                builder.dialog.setCancelable(true)
                builder.dialog.setCanceledOnTouchOutside(true)
                builder.dialog.setSkinManager(null)
                val tipDialog = builder.dialog
                // These calls override both earlier settings: while the system permission prompt
                // is pending, back and outside taps cannot dismiss the tip, which is then handed
                // to the request callback.
                tipDialog.setCancelable(false)
                tipDialog.setCanceledOnTouchOutside(false)
                tipDialog.show()
                // Gravity is set after show(), and the ?. call skips it when no window is
                // returned.
                val window: Window? = tipDialog.window
                // Gravity.TOP | Gravity.CENTER_HORIZONTAL
                window?.setGravity(49)
                // The request starts only once the tip is visible; its callback receives the tip
                // dialog, the granted action, 11 and the denied action.
                XXPermissions.with(context)
                    .permission(permissions)
                    .request(PermissionRequestCallback(tipDialog, onGranted, 11, onDenied))
            }
        }
    }
}
