package lazyholder

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** rememberSaveable's init: a holder with nothing restored, under [registry]; [kind] is the shrinker's class number. */
class HolderFactory(private val registry: SaveableStateRegistry?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = LazySaveableStateHolder(registry, emptyMap())
}
