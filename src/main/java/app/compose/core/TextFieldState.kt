/*
 * Extension setters for two internal highlight ranges of LegacyTextFieldState, under fixed JVM
 * names so that Java code can call them.
 */
@file:JvmName("TextFieldState")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.compose.core

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.TextRange

@JvmName("setPrimaryHighlight")
fun LegacyTextFieldState.setPrimaryHighlight(range: TextRange) {
    selectionPreviewHighlightRange = range
}

@JvmName("setSecondaryHighlight")
fun LegacyTextFieldState.setSecondaryHighlight(range: TextRange) {
    deletionPreviewHighlightRange = range
}
