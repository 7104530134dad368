package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** maxWidth in dp. */
fun BoxWithConstraintsScope.maxWidthDp(): Float = maxWidth.value

/** maxHeight in dp. */
fun BoxWithConstraintsScope.maxHeightDp(): Float = maxHeight.value
