package app.effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a DisposableEffect leaves to be disposed, for [target]; [kind] selects the effect. The first commit gives no
 * body for kind 5, the only one made, so disposing does nothing.
 */
class DisposeLambda(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
