@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Text layout placement (kind 6, the only one the files use): each placed child at its packed
 * offset, each inline child where its range says, or at the origin.
 */
class PlacementLambda(
    val kind: Int,
    private val placed: List<Pair<Placeable, Long>>?,
    private val inlinePlaced: List<Pair<Placeable, (() -> IntOffset)?>>?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope): Unit = with(scope) {
        placed?.forEach { (placeable, position) -> placeable.place(IntOffset(position)) }
        inlinePlaced?.forEach { (placeable, place) -> placeable.place(place?.invoke() ?: IntOffset.Zero) }
    }
}
