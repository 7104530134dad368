/*
 * Exposes RichText and its segment type in this package by delegating to app.compose's RichText
 * and RichTextSegment.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

typealias TextSegment = app.compose.RichTextSegment

@Composable
fun RichText(items: List<TextSegment>, modifier: Modifier, style: TextStyle) {
    app.compose.RichText(items, modifier, style)
}
