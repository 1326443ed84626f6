/*
 * Collects a DialogConfig and an optional binding callback, then shows them in a new
 * ConfigDialogFragment. The config travels as a parcelable argument and the callback as a plain
 * field.
 */
package app.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.rallavia.goalllq.module.main.DialogBindingAction
import com.nopever.viewx.data.DialogConfig

class DialogLauncher(val fragmentManager: FragmentManager) {

    val config = DialogConfig()

    fun setBindingClass(clazz: Class<*>) {
        this.config.bindingClassName = clazz.name
    }

    var listener: DialogBindingAction? = null

    fun <VB : ViewBinding> setOnBind(listener: (VB, ConfigDialogFragment) -> Any?) {
        this.listener = DialogBindingAction(3, listener)
    }

    fun show() = show(this)

    companion object {
        @JvmStatic
        fun show(launcher: DialogLauncher) {
            val dialog = ConfigDialogFragment()
            val args = Bundle().apply { putParcelable("dialog_config", launcher.config) }
            dialog.arguments = args
            dialog.onBind = launcher.listener // 传递 Kotlin 对象
            // A millisecond tag keeps successive shows from sharing a tag. Show failures, such as
            // committing after the state was saved, are printed instead of thrown.
            val tag = System.currentTimeMillis().toString()
            try { dialog.show(launcher.fragmentManager, tag) } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
