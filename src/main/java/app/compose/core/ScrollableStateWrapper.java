/*
 * Wraps another ScrollableState and passes scrolling, raw-delta dispatch and the in-progress flag
 * straight through. Only the can-scroll answers differ. They come from two derived states that
 * ScrollBoundLambda computes from a SliderState, in modes 0 and 1. Being derived states, they are
 * recomputed only when the snapshot state they read changes.
 */
package app.compose.core;

import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollableStateWrapper implements ScrollableState {
    public final ScrollableState delegate;
    public final State canScrollForward;
    public final State canScrollBackward;

    public ScrollableStateWrapper(ScrollableState delegate, SliderState sliderState) {
        this.delegate = delegate;
        this.canScrollForward = SnapshotStateKt.derivedStateOf(new ScrollBoundLambda(sliderState, 0));
        this.canScrollBackward = SnapshotStateKt.derivedStateOf(new ScrollBoundLambda(sliderState, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean getCanScrollForward() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean getCanScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }

    @Override
    public final Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return this.delegate.scroll(priority, block, continuation);
    }
}
