package checks

import android.content.Context

object ExecutorHelper {
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?) = helper.ExecutorHelper.isGetContextFixDisabled(context)

    @JvmStatic
    fun checkState(expression: Boolean, message: String) = helper.ExecutorHelper.checkState(expression, message)
}
