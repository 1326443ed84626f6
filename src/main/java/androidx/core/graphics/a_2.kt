package androidx.core.graphics

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** A shrinker API outline (not androidx): the 50 ms vibration of MainViewModel.vibrate on API 26+. */
object a_2 {
    @JvmStatic
    @RequiresApi(26)
    fun i(): VibrationEffect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
}
