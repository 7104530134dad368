package links

import app.compose.RichTextSegment

/** A tappable part of a rich text: tagged with its text, [RichTextSegment.onClick] runs on a tap. */
typealias TextLink = RichTextSegment

val TextLink.tag get() = text
