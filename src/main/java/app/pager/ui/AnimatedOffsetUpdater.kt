package app.pager.ui

import androidx.compose.runtime.MutableFloatState

/** Writes each animated value into [scrollState]; both kinds do the same. */
class AnimatedOffsetUpdater(private val scrollState: MutableFloatState, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scrollState.floatValue = value
    }
}
