package lazylayout

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The pinnable item's DisposableEffect (kind 1): on dispose the entry drops its pins. */
class PinnableDisposeEffect(private val entry: PinnableEntry, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { entry.onDisposed() }
}
