package app.compose.core;

import config.ValueResolver;

/**
 * Holds the default spacing constant, fixed at 2 during class initialization.
 */
public abstract class DefaultSizes {
    public static final float defaultSpacing;

    static {
        ValueResolver.resolve(CoreLambdas.spacingKey);
        defaultSpacing = 2;
    }
}
