/*
 * Function object whose mode picks a small task and whose return value depends on that mode: Unit
 * for modes 0 and 1, a Boolean for 2 and 3, and a String otherwise.
 */
package agreement

import android.widget.Checkable
import android.widget.TextView
import com.rallavia.goalllq.R
import com.rallavia.goalllq.module.main.DialogBindingAction
import com.hftn.commonbase.bean.MemberUserInfo
import dialog.DialogConfig

class ViewActions(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // Casts through TextView to Checkable, so a CheckedTextView flips its checked state.
            0 -> (value as TextView as Checkable).toggle()
            1 -> {
                // Fills a DialogConfig for a full-width, full-height dialog using
                // dialog_traceless_layout and a DialogBindingAction bound back to the same config.
                val builder = value as DialogConfig
                builder.layoutId = R.layout.dialog_traceless_layout
                builder.setWidthScale(1.0f)
                builder.heightScale = 1.0f
                builder.mode = 1
                builder.action = DialogBindingAction(0, builder)
                Unit
            }
            // A null user gives false rather than throwing.
            2 -> (value as MemberUserInfo?)?.isVip() == true
            3 -> (value as MemberUserInfo?) != null
            else -> {
                // Formats as two uppercase hex digits: 10 gives 0A and -1 gives FF, since a
                // negative Byte is printed as its unsigned value.
                val b = value as Byte
                String.format("%02X", b)
            }
        }
    }
}
