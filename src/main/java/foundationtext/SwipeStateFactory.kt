/*
 * Returns a new SwipeToDismissBoxState on each call, from the stored initial value, density and
 * callbacks.
 */
@file:Suppress("UNCHECKED_CAST")

package foundationtext

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density

/** rememberSwipeToDismissBoxState's init (kind 3): a new state at [initialValue]. */
class SwipeStateFactory(
    private val kind: Int,
    private val initialValue: SwipeToDismissBoxValue,
    private val density: Density,
    private val confirmValueChange: Function1<Any?, Any?>,
    private val positionalThreshold: Function1<Any?, Any?>
) : () -> Any? {
    /**
     * The casts are unchecked under erasure: a callback of another shape is not caught here but
     * fails when the state first calls it.
     */
    override fun invoke(): Any? = SwipeToDismissBoxState(
        initialValue, density, confirmValueChange as (SwipeToDismissBoxValue) -> Boolean, positionalThreshold as (Float) -> Float
    )
}
