/*
 * When the bottom sheet dialog appears, clears the sheet container's background and opens it fully
 * expanded. It acts on the dialog given to the constructor, not the DialogInterface argument.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the sheet fully, on a transparent background, when it is first shown. */
class DialogShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {

    override fun onShow(d: DialogInterface) {
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the peek
        // height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
