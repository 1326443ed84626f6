/*
 * Forwards a lifecycle owner and possibly null URL to CommonUtils.startWebActivity.
 */
package web

import androidx.lifecycle.LifecycleOwner
import app.util.CommonUtils

object WebPageLauncher {
    @JvmStatic
    fun open(host: LifecycleOwner, url: String?) = CommonUtils.startWebActivity(host, url)
}
