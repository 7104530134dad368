package lazyholder

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The saver's restore: a holder with the saved values, under [registry]; [kind] is the shrinker's class number. */
class HolderRestorer(private val registry: SaveableStateRegistry?, private val kind: Int) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(restored: Any): Any? = LazySaveableStateHolder(registry, restored as Map<String, List<Any?>>)
}
