package x

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias r_2 = BoxWithConstraintsScope

/** maxWidth in dp. */
fun r_2.b(): Float = maxWidth.value
