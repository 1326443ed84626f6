package storage

import android.content.Context
import prefs.sp

object PrefsUtils {
    @JvmStatic
    fun getPrefs(context: Context) = sp(context)
}
