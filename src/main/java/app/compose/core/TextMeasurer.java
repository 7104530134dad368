package app.compose.core;

import java.util.List;

import app.analytics2.UiUtils;
import font.FontLoader;
import input.ProgressIndicatorKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import paragraph.AnimationComposables;
import text.LayoutResult;
import text.TextParagraph;
import ui.density.DensityScope;

public abstract class TextMeasurer {
    public static final String ellipsisText = StringsKt.H(10, "H");

    /**
     * Lays out measurableText once and packs its maximum intrinsic width and height, each rounded
     * up, into one long; e.g. 10.2 by 4.0 packs as 11 and 4.
     */
    public static final long measure(LayoutResult layoutResult, DensityScope density, FontLoader fontLoader, String measurableText, int measurementKey) {
        List emptyList = CollectionsKt.emptyList();
        TextParagraph paragraph = AnimationComposables.createParagraph(measurableText, layoutResult, ProgressIndicatorKt.constraints(0, 0, 15), density, fontLoader, emptyList, measurementKey, 0x40);
        return UiUtils.packInts(CoreUtils.ceilToInt(paragraph.intrinsics.maxWidth()), CoreUtils.ceilToInt(paragraph.height()));
    }

    /**
     * The text and key never change, so the result depends only on layoutResult, density and
     * fontLoader.
     */
    public static long measureEllipsis(LayoutResult layoutResult, DensityScope density, FontLoader fontLoader) {
        return TextMeasurer.measure(layoutResult, density, fontLoader, TextMeasurer.ellipsisText, 1);
    }
}
