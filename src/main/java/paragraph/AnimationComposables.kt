@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

object AnimationComposables {
    /**
     * A single-style paragraph without placeholders or ellipsis; [defaultMask] is the mask of the
     * compiled call, whose defaults this applies.
     */
    @JvmStatic
    fun createParagraph(
        text: String,
        style: TextStyle,
        constraints: Long,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        spanStyles: List<AnnotatedString.Range<SpanStyle>>,
        maxLines: Int,
        defaultMask: Int
    ): Paragraph = Paragraph(text, style, Constraints(constraints), density, fontFamilyResolver, spanStyles, maxLines = maxLines)
}
