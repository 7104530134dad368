/*
 * Saves a SliderState as a two-item list, which CoreLambdas kind 0 reads back into a new
 * SliderState.
 */
package app.compose.core;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.saveable.SaverScope;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Saves a SliderState as its offset and whether it scrolls vertically.
 */
public final class SliderSaveLambda implements Function2<SaverScope, SliderState, List<Object>> {
    public static final SliderSaveLambda INSTANCE = new SliderSaveLambda();

    @Override
    public final List<Object> invoke(SaverScope scope, SliderState state) {
        // Order matters: index 0 holds the offset and index 1 the vertical flag.
        return Arrays.asList(state.offset.getFloatValue(), state.orientationState.getValue() == Orientation.Vertical);
    }
}
