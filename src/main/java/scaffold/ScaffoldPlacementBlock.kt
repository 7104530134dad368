package scaffold

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import fab.FabSlotPlacement

/**
 * Places the measured scaffold slots: content and top bar at the top left, the snackbar centred
 * above its bottom offset, the bottom bar at the bottom and the FAB at its placement.
 */
class ScaffoldPlacementBlock(
    private val contentPlaceables: List<Placeable>,
    private val topBarPlaceables: List<Placeable>,
    private val snackbarPlaceables: List<Placeable>,
    private val bottomBarPlaceables: List<Placeable>,
    private val fabPlacement: FabSlotPlacement?,
    private val layoutWidth: Int,
    private val snackbarWidth: Int,
    private val insets: WindowInsets,
    private val scope: SubcomposeMeasureScope,
    private val layoutHeight: Int,
    private val snackbarOffsetFromBottom: Int,
    private val bottomBarHeight: Int?,
    private val fabPlaceables: List<Placeable>,
    private val fabOffsetFromBottom: Int?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = with(placementScope) {
        contentPlaceables.forEach { it.place(0, 0) }
        topBarPlaceables.forEach { it.place(0, 0) }
        snackbarPlaceables.forEach {
            it.place(
                (layoutWidth - snackbarWidth) / 2 + insets.getLeft(scope, scope.layoutDirection),
                layoutHeight - snackbarOffsetFromBottom
            )
        }
        bottomBarPlaceables.forEach { it.place(0, layoutHeight - (bottomBarHeight ?: 0)) }
        if (fabPlacement != null) {
            fabPlaceables.forEach { it.place(fabPlacement.left, layoutHeight - fabOffsetFromBottom!!) }
        }
    }
}
