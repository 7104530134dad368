@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textalign

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of value [value] (1 Left … 5 Start, 6 End). */
fun AlignmentValue(value: Int): TextAlign = TextAlign(value)
