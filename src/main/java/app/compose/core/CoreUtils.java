package app.compose.core;

import androidx.compose.foundation.text.TextDelegateKt;

/**
 * Shared helpers of the text-field internals.
 */
public abstract class CoreUtils {
    public static final KeyEventMapper defaultKeyMapping = new KeyEventMapper();

    public static int ceilToInt(float value) {
        return TextDelegateKt.ceilToIntPx(value);
    }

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
}
