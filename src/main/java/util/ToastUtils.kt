package util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

@SuppressLint("StaticFieldLeak")
object ToastUtils {

    /** The application context, set in App.onCreate. */
    lateinit var context: Context

    /** Shows a short toast; owner is a Context, a Fragment or anything else (then the app context). */
    @JvmStatic
    fun showToast(owner: Any?, text: CharSequence?) {
        val ctx = when (owner) {
            is Context -> owner
            is Fragment -> owner.context ?: context
            else -> context
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show() }
        }
    }
}
