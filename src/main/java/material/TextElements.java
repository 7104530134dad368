/*
 * Forwards a Text call made from Java, passing each given styling argument through in Text's own
 * parameter order and leaving the two omitted slots to Text's defaults; the composer and both
 * change masks pass through untouched.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/**
 * material3 Text in compiled form, without its textDecoration and onTextLayout (left to their defaults).
 * The masks keep Text's own parameter slots.
 */
public final class TextElements {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Bits 8 and 15 are the slot positions of the two null arguments, so Text treats them as
        // unset and uses its own defaults instead of the nulls.
        MaterialShims.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, null, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1,
                defaults | (1 << 8) | (1 << 15));
    }
}
