package dialog

import action.TracelessAction
import android.view.Gravity

/** Setup of a layout-based dialog: layout, window size and place, and the (binding, Dialog) bind action. */
class DialogConfig : TracelessAction {
    var layoutId = 0

    /** Share of the screen width; 0 keeps the layout's own width. */
    var widthPercent = 0f
        private set
    var heightScale = 0f
    var gravity = Gravity.CENTER
    var dimAmount = 0.5f
    var cancelable = true
    var canceledOnTouchOutside = true
    var mode = 0
    var action: Function2<*, *, *>? = null

    fun setWidthScale(scale: Float) { widthPercent = scale }

    fun dimAmount(amount: Float) { dimAmount = amount }
}
