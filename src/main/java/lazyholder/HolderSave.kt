package lazyholder

import androidx.compose.runtime.saveable.SaverScope

/** The saver's save: the holder's saved values, or nothing when there are none. */
class HolderSave private constructor() : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, holder: Any?): Any? = (holder as LazySaveableStateHolder).performSave().ifEmpty { null }

    companion object {
        @JvmField val instance = HolderSave()
    }
}
