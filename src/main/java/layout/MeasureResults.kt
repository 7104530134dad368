/*
 * Lets Java build a MeasureResult by calling MeasureScope.layout with a width, a height and a
 * block that runs when the children are placed.
 */
package layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object MeasureResults {
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, placementBlock = placement)
}
