package material

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.saveable.SaverScope

/** SwipeToDismissBoxState.Saver's save half: a state is saved as its current value. */
object SwipeDefaultsImpl {
    @JvmField
    val saveState: (SaverScope, Any?) -> Any? = { _, state -> (state as SwipeToDismissBoxState).currentValue }
}
