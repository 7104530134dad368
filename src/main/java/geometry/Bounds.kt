@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** This rect moved by the packed offset [offset]. */
fun Rect.translate(offset: Long): Rect = translate(Offset(offset))
