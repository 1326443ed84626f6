/*
 * Callback object whose integer mode selects one of several unrelated handlers: dismissing a
 * bottom sheet, writing preferences, handling back presses, feeding lists to adapters, forwarding
 * a picked Uri, or delegating a click. Each branch casts target and value to the types its mode
 * expects, so a caller must pair the mode with matching arguments or the cast throws
 * ClassCastException. AgreementActivity uses mode 0 for its cancel button.
 */
package agreement

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.activity.OnBackPressedCallback
import com.rallavia.goalllq.data.bean.VideoBean
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.module.main.password.PasswordSettingFragment
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment
import com.rallavia.goalllq.module.main.wabsite.WebsiteListFragment
import com.rallavia.goalllq.module.main.window.WindowListFragment
import com.hftn.base.base.BackExitActivity
import com.hftn.base.base.BaseAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import util.ToastUtils

class CallbackAction(
    private val mode: Int,
    private val target: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // The value, here the clicked view, is ignored.
            0 -> {
                (target as QMUIBottomSheet).dismiss()
            }
            1 -> {
                // Nothing happens when value is false; when true, an empty string is stored under
                // both LOCK_PWD and PROTECT_PWD in the password preferences, and then a toast is
                // shown on the fragment.
                if (value as Boolean) {
                    val editor = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE).edit()
                    editor.apply()
                    editor.putString("LOCK_PWD", "").apply()
                    val protectEditor = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE).edit()
                    protectEditor.apply()
                    protectEditor.putString("PROTECT_PWD", "").apply()
                    ToastUtils.showToast(target as PasswordSettingFragment, "已关闭")
                }
            }
            // The callback cast only checks the value's type. The WebView steps back in history
            // when it can; otherwise the fragment's activity is finished, and nothing happens if
            // the fragment is detached.
            2 -> {
                (value as OnBackPressedCallback).also {
                    target as OpenWebFragment
                    if (target.binding.webview.canGoBack()) target.binding.webview.goBack()
                    else target.activity?.finish()
                }
            }
            3 -> {
                // Modes 3 to 5 copy the list into a new mutable list for the adapter; a null list
                // throws at the !! operator.
                val list = value as List<VideoBean>?
                target as PrivateVideoFragment
                val adapter = target.binding.recycler.adapter as BaseAdapter<VideoBean>
                adapter.submitList(list!!.toMutableList())
            }
            4 -> {
                val list = value as List<Nav>?
                target as WebsiteListFragment
                val adapter = target.binding.recyclerView.adapter as BaseAdapter<Nav>
                adapter.submitList(list!!.toMutableList())
            }
            5 -> {
                val list = value as List<Window>?
                target as WindowListFragment
                val adapter = target.binding.recyclerView.adapter as BaseAdapter<Window>
                adapter.submitList(list!!.toMutableList())
            }
            6 -> {
                // Two presses within 2000 ms exit: with lastBackTime 7000, a press at 10000 shows
                // the toast and records 10000, and a press at 11500 (gap 1500) finishes the
                // activity.
                val now = System.currentTimeMillis()
                target as BackExitActivity
                if (now - target.lastBackTime > 2000) {
                    (value as OnBackPressedCallback).also {
                        ToastUtils.showToast(target, "再次点击返回键退出应用")
                        target.lastBackTime = now
                    }
                } else {
                    (value as OnBackPressedCallback).also { target.finish() }
                }
            }
            7 -> {
                // A null Uri is passed on as null, otherwise it is wrapped in a one-element array;
                // a null callback is skipped.
                val uri = value as Uri?
                val cb = target as ValueCallback<Array<Uri>>?
                if (uri == null) {
                    cb?.onReceiveValue(null)
                } else {
                    cb?.onReceiveValue(arrayOf(uri))
                }
            }
            else -> {
                // Any other mode forwards the view to target's click listener.
                value as View
                (target as View.OnClickListener).onClick(value)
            }
        }
    }
}
