package helper

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import collect.CollectHistoryTabFragment
import com.hftn.base.base.ActivityHost
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.module.mine.MineFragment
import kotlin.concurrent.thread

object ExecutorHelper {

    /** Runs [block] off the main thread. */
    @JvmStatic
    fun execute(host: ActivityHost, block: () -> Unit) {
        thread(name = "executor-helper") { block() }
    }

    /** Opens the web page [url] titled [name] in OpenWebFragment; owner is a Fragment or an Activity. */
    @JvmStatic
    fun openWeb(owner: Any, name: String, url: String) =
        startPage(owner, OpenWebFragment::class.java.name, "name" to name, "url" to url)

    /** Opens the settings page (MineFragment). */
    @JvmStatic
    fun openSettings(owner: Any) = startPage(owner, MineFragment::class.java.name)

    /** Opens the bookmark (type 0) or history (type 1) page. */
    @JvmStatic
    fun openCollectHistory(owner: Any, type: Int) =
        startPage(owner, CollectHistoryTabFragment::class.java.name, "INTENT_COLLECT_TYPE" to type)

    /** Starts FragmentAttachActivity hosting [fragmentClass], with [extras] in the intent. */
    @JvmStatic
    fun startPage(owner: Any, fragmentClass: String, vararg extras: Pair<String, Any?>) {
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        val intent = Intent(context, FragmentAttachActivity::class.java)
            .putExtras(bundleOf("fragmentClass" to fragmentClass, *extras))
        if (owner is Fragment) owner.startActivity(intent) else context.startActivity(intent)
    }
}
