/*
 * Combines a SaveableStateRegistry and a SaveableStateHolder for lazy-layout items. Registry calls
 * go to the wrapped registry, while providers and state removal go through wrappedHolder, which
 * must be set before either is used. A key is taken out of previouslyComposedKeys while it is
 * composed and put back when it is disposed. When saving, performSave first removes the holder's
 * state for keys that have left, then saves the registry.
 */
package lazyholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue

/**
 * Foundation's lazy-layout state holder (private there): a registry that saves the items' states, and a
 * holder that drops the state of items that have left the composition when it saves.
 */
class LazySaveableStateHolder(private val wrappedRegistry: SaveableStateRegistry) :
    SaveableStateRegistry by wrappedRegistry, SaveableStateHolder {

    /**
     * canBeSaved defers to the parent registry; with no parent, every value is accepted.
     */
    constructor(parentRegistry: SaveableStateRegistry?, restoredValues: Map<String, List<Any?>>?) : this(
        SaveableStateRegistry(restoredValues) { parentRegistry?.canBeSaved(it) ?: true }
    )

    /**
     * Held as snapshot state, so composables that read it see it once it is set.
     */
    var wrappedHolder by mutableStateOf<SaveableStateHolder?>(null)

    private val previouslyComposedKeys = mutableSetOf<Any>()

    override fun performSave(): Map<String, List<Any?>> {
        val holder = wrappedHolder
        if (holder != null) {
            previouslyComposedKeys.forEach { holder.removeState(it) }
        }
        return wrappedRegistry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        // Throws if wrappedHolder has not been set yet.
        requireNotNull(wrappedHolder).SaveableStateProvider(key, content)
        DisposableEffect(key) {
            // While a key is composed its state is kept at save time. Once it is disposed, the
            // next performSave drops that state.
            previouslyComposedKeys -= key
            onDispose { previouslyComposedKeys += key }
        }
    }

    override fun removeState(key: Any) {
        requireNotNull(wrappedHolder).removeState(key)
    }
}
