// OkHttp's shared TaskRunner under the app's name.
package scheduling

import okhttp3.internal.concurrent.TaskRunner

object Scheduler {
    @JvmField
    val DEFAULT: TaskRunner = TaskRunner.INSTANCE
}
