/*
 * Helpers for the text field: rounding pixel sizes up, checking that an offset mapping stays
 * inside its text, and measuring inline content at the size each range asks for.
 */
package app.compose.core;

import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import layout.MeasurePolicy;

/**
 * Shared helpers of the text-field internals.
 */
public abstract class CoreUtils {
    /**
     * One KeyEventMapper instance held for the default key mapping.
     */
    public static final KeyEventMapper defaultKeyMapping = new KeyEventMapper();

    public static int ceilToInt(float value) {
        return TextDelegateKt.ceilToIntPx(value);
    }

    /**
     * Both ends are valid: for transformed text of length 5, offsets 0 to 5 pass, while -1 or 6
     * throw and the message names the original offset that was mapped.
     */
    public static void checkTransformedOffset(int transformedOffset, int transformedTextLength, int originalOffset) {
        if (transformedOffset < 0 || transformedOffset > transformedTextLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + originalOffset + " -> " + transformedOffset + " is not in range of transformed text [0, " + transformedTextLength + "]");
        }
    }

    public static void checkOriginalOffset(int originalOffset, int originalTextLength, int transformedOffset) {
        if (originalOffset < 0 || originalOffset > originalTextLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformedOffset + " -> " + originalOffset + " is not in range of original text [0, " + originalTextLength + "]");
        }
    }

    /**
     * Measures each inline child at the size its range measure policy asks for and pairs it with
     * its position; null when inline content is not to be measured.
     */
    public static ArrayList measureInlineContent(List measurables, Function0 shouldMeasure) {
        // When shouldMeasure is false, nothing is measured and the result is null rather than an
        // empty list.
        if (!(Boolean) shouldMeasure.invoke()) {
            return null;
        }
        TextRangeLayoutMeasureScope rangeScope = new TextRangeLayoutMeasureScope();
        ArrayList placed = new ArrayList<>(measurables.size());
        for (Object item : measurables) {
            Measurable measurable = (Measurable) item;
            // Each child's parent data must be a ComposeSubcomposeMarker, whose measurePolicy
            // gives the range's width, height and placement.
            TextRangeLayoutMeasureResult result = ((ComposeSubcomposeMarker) measurable.getParentData()).measurePolicy.measure(rangeScope);
            // Min equals max, so a 40 by 20 result measures the child at exactly 40 wide and 20
            // high.
            Placeable placeable = MeasurePolicy.measure(measurable, ConstraintsKt.Constraints(result.getWidth(), result.getWidth(), result.getHeight(), result.getHeight()));
            placed.add(new Pair<>(placeable, result.getPlace()));
        }
        return placed;
    }
}
