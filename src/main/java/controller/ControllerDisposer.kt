package controller

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.Player

/** The player effects' onDispose: kind 0 takes the [first] listener off the [player], kind 1 the [second] observer off the [first] lifecycle. */
class ControllerDisposer(val player: Player, val first: Any, val second: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> player.removeListener(first as Player.Listener)
            else -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
        }
    }
}
