package richtext

import androidx.compose.ui.text.SpanStyle

typealias TextSegment = app.compose.RichTextSegment

/** A segment with no click; bit 1 of [defaults] leaves it unstyled. */
fun TextSegment(text: String, style: SpanStyle?, defaults: Int): TextSegment =
    app.compose.RichTextSegment(text, if ((defaults and 2) != 0) null else style)
