/*
 * Rounds a dp amount, given as a plain Float, to whole pixels.
 */
package app.ui.scaffold

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.roundToPx(dp: Float): Int = Dp(dp).roundToPx()
