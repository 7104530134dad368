/*
 * Reads the current pixel sizes of a WindowInsets on each call and converts them to Dp padding
 * through the given density.
 */
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The padding of [insets], converted with [density].
 */
class InsetsPadding(val insets: WindowInsets, val density: Density) : PaddingValues {
    /**
     * Left and right take the layout direction because the insets may differ by side; toDp divides
     * pixels by density, so 48 px at density 2 gives 24 dp.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.getLeft(this, layoutDirection).toDp() }

    override fun calculateTopPadding(): Dp = with(density) { insets.getTop(this).toDp() }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.getRight(this, layoutDirection).toDp() }

    override fun calculateBottomPadding(): Dp = with(density) { insets.getBottom(this).toDp() }
}
