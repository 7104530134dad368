package app.compose

import androidx.compose.ui.text.SpanStyle

/**
 * One part of a [RichText]: styled parts are tagged with their text, and a tap on them runs [onClick].
 */
data class RichTextSegment(val text: String, val style: SpanStyle? = null, val onClick: (() -> Unit)? = null)
