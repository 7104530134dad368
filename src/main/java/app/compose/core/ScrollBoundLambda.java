package app.compose.core;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: whether the slider can scroll forward (offset below maximum); kind 1: backward (offset
 * above 0).
 */
public final class ScrollBoundLambda implements Function0<Boolean> {
    public final SliderState sliderState;
    public final int kind;

    public ScrollBoundLambda(SliderState sliderState, int kind) {
        this.sliderState = sliderState;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        float offset = this.sliderState.offset.getFloatValue();
        return this.kind == 0 ? offset < this.sliderState.maximum.getFloatValue() : offset > 0.0f;
    }
}
