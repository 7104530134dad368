/*
 * Measures text in a given style by building a paragraph and reading its maximum intrinsic width
 * and its height. Both are rounded up to whole numbers and returned as a packed IntSize.
 * measureEllipsis measures a fixed sample of ten H characters.
 */
package app.compose.core;

import java.util.List;

import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSizeKt;
import input.ProgressIndicatorKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import paragraph.AnimationComposables;

public abstract class TextMeasurer {
    public static final String ellipsisText = StringsKt.repeat("H", 10);

    public static final long measure(TextStyle layoutResult, Density density, FontFamily.Resolver fontLoader, String measurableText, int measurementKey) {
        List emptyList = CollectionsKt.emptyList();
        Paragraph paragraph = AnimationComposables.createParagraph(measurableText, layoutResult, ProgressIndicatorKt.constraints(0, 0, 15), density, fontLoader, emptyList, measurementKey, 0x40);
        // Both dimensions are rounded up, so a width of 57.2 becomes 58.
        return IntSizeKt.IntSize(CoreUtils.ceilToInt(paragraph.getMaxIntrinsicWidth()), CoreUtils.ceilToInt(paragraph.getHeight()));
    }

    public static long measureEllipsis(TextStyle layoutResult, Density density, FontFamily.Resolver fontLoader) {
        // Passes 1 as the measurement key.
        return TextMeasurer.measure(layoutResult, density, fontLoader, TextMeasurer.ellipsisText, 1);
    }
}
