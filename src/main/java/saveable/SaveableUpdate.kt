package saveable

import saver.StateSaver

/** The side effect that hands an entry the latest saver, registry, key, value and inputs. */
class SaveableUpdate(
    private val entry: SaveableEntry,
    private val saver: StateSaver,
    private val registry: StateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>
) : () -> Unit {
    override fun invoke() = entry.update(saver, registry, key, value, inputs)
}
