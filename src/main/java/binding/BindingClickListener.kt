package binding

import android.view.View
import callback.InternalClickCallback

/** Forwards a click to [listener] with the [sourceId] of the clicked view. */
class BindingClickListener(private val listener: InternalClickCallback, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
