/*
 * Routes touches on the agreement checkbox text: a tap on a ClickableSpan runs that span, and a
 * tap elsewhere runs the optional clickHandler with the TextView.
 */
package agreement

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class AgreementLinkMovement(private val clickHandler: ViewActions?) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only DOWN and UP are handled here; moves and cancels fall through to LinkMovementMethod.
        if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_DOWN)
            return super.onTouchEvent(widget, buffer, event)
        // Converts view coordinates to layout coordinates; x 50 with totalPaddingLeft 20 and
        // scrollX 0 gives 30.
        val x = (event.x - widget.totalPaddingLeft + widget.scrollX).toInt()
        val y = (event.y - widget.totalPaddingTop + widget.scrollY).toInt()
        // Without a layout, the event is reported as unhandled.
        val layout: Layout = widget.layout ?: return false
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        // DOWN is consumed too, so the UP is delivered; the action fires only on UP, so one tap
        // acts once.
        if (spans.isEmpty()) {
            if (event.action == MotionEvent.ACTION_UP) clickHandler?.invoke(widget)
            return true
        }
        if (event.action == MotionEvent.ACTION_UP) spans[0].onClick(widget)
        return true
    }
}
