/*
 * Reaches two library internals under the file-wide suppression. The first is a
 * LazyGridSlotsProvider that computes a vertical grid's column widths and x positions. The second
 * is a dialog destination's composable content, read through DialogDestinations' public compiled
 * getter. The provider is remembered per columns, arrangement and padding, so it is rebuilt only
 * when one of them changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

// Library internals PaywallScreensKt reaches: LazyVerticalGrid's private column slots and a dialog destination's content.

/** A vertical grid's column widths and positions (the library keeps its own private to LazyVerticalGrid). */
@Composable
internal fun rememberColumnWidthSums(
    columns: GridCells,
    horizontalArrangement: Arrangement.Horizontal,
    contentPadding: PaddingValues
): LazyGridSlotsProvider = remember(columns, horizontalArrangement, contentPadding) {
    object : LazyGridSlotsProvider {
        override fun invoke(density: Density, constraints: Constraints): LazyGridSlots = with(density) {
            // The usable width leaves out the start and end content padding, measured for
            // left-to-right; for example, a 360 px maximum with 16 px on each side leaves 328 px.
            val gridWidth = constraints.maxWidth -
                contentPadding.calculateStartPadding(LayoutDirection.Ltr).roundToPx() -
                contentPadding.calculateEndPadding(LayoutDirection.Ltr).roundToPx()
            // GridCells splits that width into per-column sizes, taking the spacing in px into
            // account; for example, Fixed(2) with 8 px spacing over 328 px gives 160 and 160.
            val sizes = with(columns) { calculateCrossAxisCellSizes(gridWidth, horizontalArrangement.spacing.roundToPx()) }.toIntArray()
            val positions = IntArray(sizes.size)
            // arrange fills positions with each column's start offset; with an 8 px spacedBy
            // arrangement, the columns above start at 0 and 168.
            with(horizontalArrangement) { arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
            LazyGridSlots(sizes, positions)
        }
    }
}

/** A dialog destination's content, composed with its back stack entry. */
@Suppress("UNCHECKED_CAST")
internal val DialogNavigator.Destination.dialogContent: @Composable (NavBackStackEntry) -> Unit
    get() = DialogDestinations.content(this) as @Composable (NavBackStackEntry) -> Unit
