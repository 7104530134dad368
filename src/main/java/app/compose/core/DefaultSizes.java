/*
 * Holds a shared spacing value of 2, assigned once in the static initializer.
 */
package app.compose.core;

import androidx.compose.animation.core.AnimationSpecKt;

public abstract class DefaultSizes {
    public static final float defaultSpacing;

    static {
        AnimationSpecKt.keyframes(CoreLambdas.spacingKey);
        defaultSpacing = 2;
    }
}
