/*
 * Keeps a rememberSaveable value registered with a SaveableStateRegistry while composition
 * remembers it. onRemembered registers a provider that saves the current value. update swaps in
 * fresh arguments and re-registers only when the registry instance or the key changed. Forgetting
 * or abandoning the entry unregisters it.
 */
package saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * rememberSaveable's remembered entry: registers its value's saved form under [key] with the registry
 * while it is remembered, and moves the registration when the registry or key changes.
 */
class SaveableEntry(
    private var saver: Saver<Any?, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: Any?,
    var inputs: Array<Any?>
) : SaverScope, RememberObserver {
    private var entry: androidx.compose.runtime.saveable.SaveableStateRegistry.Entry? = null
    /**
     * Reads saver and value when the registry asks, so later update calls take effect without
     * re-registering.
     */
    private val valueProvider = { with(saver) { save(value) } }

    fun update(saver: Saver<Any?, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        // The registry is compared by identity and the key by content.
        val outdated = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        // A null entry means nothing has been registered yet, so update leaves registering to
        // onRemembered.
        if (entry != null && outdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        entry = registry?.registerProvider(key, valueProvider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
