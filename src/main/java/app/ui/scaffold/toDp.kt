/*
 * Converts a pixel count to dp, returned as a plain Float.
 */
package app.ui.scaffold

import androidx.compose.ui.unit.Density

fun Density.toDp(px: Int): Float = px.toDp().value
