package app.effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a DisposableEffect leaves to be disposed, for [target]; [kind] selects the effect. Kind 5, the only one
 * made, has nothing to dispose.
 */
class DisposeLambda(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
