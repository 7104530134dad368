/*
 * Turns a saved value back into a SwipeToDismissBoxState that reuses the density and callbacks
 * given here, so the restored state behaves like the saved one.
 */
@file:Suppress("UNCHECKED_CAST")

package foundationtext

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density

/** SwipeToDismissBoxState.Saver's restore half (kind 8): a state at the saved value, with the same callbacks. */
class SwipeStateRestorer(
    private val density: Density,
    private val confirmValueChange: Function1<Any?, Any?>,
    private val positionalThreshold: Function1<Any?, Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Any value other than a SwipeToDismissBoxValue, null included, fails the first cast.
     */
    override fun invoke(value: Any?): Any? = SwipeToDismissBoxState(
        value as SwipeToDismissBoxValue, density, confirmValueChange as (SwipeToDismissBoxValue) -> Boolean,
        positionalThreshold as (Float) -> Float
    )
}
