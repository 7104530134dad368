/*
 * Builds a TextUnit from a value and its unit type through Compose's pack.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textunit

import androidx.compose.ui.unit.TextUnit

fun pack(value: Float, unitType: Long): TextUnit = androidx.compose.ui.unit.pack(unitType, value)
