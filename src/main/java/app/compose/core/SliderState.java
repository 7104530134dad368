/*
 * Scroll state for a text field. offset is how far the content is scrolled and maximum is the
 * largest allowed offset; both are snapshot states, so readers see their changes. update takes the
 * cursor rectangle and the sizes, scrolls just far enough to show a cursor that moved, and then
 * clamps the offset into range. saver stores and restores the state through a list saver built
 * from SliderSaveLambda and CoreLambdas.restoreSlider.
 */
package app.compose.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.runtime.saveable.ListSaverKt;

public final class SliderState {
    public static final Saver saver = ListSaverKt.listSaver(SliderSaveLambda.INSTANCE, CoreLambdas.restoreSlider);
    public final MutableFloatState offset;
    public final MutableFloatState maximum;
    public Rect previousCursorRect;
    public long previousSelection;
    public final MutableState orientationState;

    public SliderState(Orientation orientation, float initialOffset) {
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialOffset);
        this.maximum = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.previousCursorRect = Rect.Companion.getZero();
        this.previousSelection = TextRangeKt.TextRange(0);
        this.orientationState = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void update(Orientation orientation, Rect cursorRect, int containerSize, int textSize) {
        // The scrollable range is the text size minus the container size: text of 300 in a
        // container of 100 gives a maximum of 200.
        float maxOffset = textSize - containerSize;
        this.maximum.setFloatValue(maxOffset);
        Rect previous = this.previousCursorRect;
        float previousLeft = previous.getLeft();
        float start = cursorRect.getLeft();
        MutableFloatState offset = this.offset;
        float top = cursorRect.getTop();
        // Scrolling is recomputed only when the cursor's left or top changed since the last call;
        // otherwise only the clamp below runs.
        if (start != previousLeft || top != previous.getTop()) {
            boolean vertical = orientation == Orientation.Vertical;
            if (vertical) {
                start = top;
            }
            float end = vertical ? cursorRect.getBottom() : cursorRect.getRight();
            float current = offset.getFloatValue();
            float viewport = containerSize;
            float visibleEnd = current + viewport;
            // scroll just enough to bring the cursor into the visible area
            float delta = end > visibleEnd || start < current && end - start > viewport ? end - visibleEnd
                    : start < current && end - start <= viewport ? start - current : 0.0f;
            // Example with a container of 100: at offset 0, a cursor spanning 90..110 gives delta
            // 10. At offset 20, a cursor spanning 5..15 gives delta -15, landing on 5.
            offset.setFloatValue(offset.getFloatValue() + delta);
            // The cursor rectangle is recorded only when it changes, so repeated calls with the
            // same cursor leave a manual scroll untouched.
            this.previousCursorRect = cursorRect;
        }
        // The clamp runs on every call, so a smaller text size pulls the offset back within
        // 0..maximum.
        offset.setFloatValue(RangesKt.coerceIn(offset.getFloatValue(), 0.0f, maxOffset));
    }
}
