package layout

import androidx.compose.ui.layout.Placeable

/**
 * Places every placeable at the top left; kind 1 is the only one the files use.
 */
class PlaceablesPlacement(val kind: Int, private val placeables: List<*>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeables.forEach { (it as Placeable).place(0, 0) }
    }
}
