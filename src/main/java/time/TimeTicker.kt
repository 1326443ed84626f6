package time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData

/** One receiver for TIME_TICK / TIME_SET that keeps [now] at the current time. */
object TimeTicker {
    val now = MutableLiveData(System.currentTimeMillis())

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            now.value = System.currentTimeMillis()
        }
    }
}
