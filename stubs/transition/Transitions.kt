// Glide's drawable transitions under the app's names (DrawableCrossFadeFactory's pieces).
package transition

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition

typealias ViewTransition = Transition<Drawable>

/** Glide's TransitionFactory (the app's form drops isFirstResource). */
interface TransitionSource {
    fun pickCache(source: DataSource): ViewTransition
}

/** Glide's NoTransition. */
class NoOpTransition private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ViewTransition = NoTransition.get()
    }
}

/** The cross fade of DrawableCrossFadeFactory's defaults (300 ms, no cross fade). */
class FadeTransition : DrawableCrossFadeTransition(300, false)
