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
}
