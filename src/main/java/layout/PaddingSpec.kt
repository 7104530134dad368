/*
 * Renames PaddingValues to PaddingSpec and builds one from four float sides, each converted to dp.
 */
package layout

import androidx.compose.ui.unit.dp

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues

fun PaddingSpec(start: Float, top: Float, end: Float, bottom: Float): PaddingSpec =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
