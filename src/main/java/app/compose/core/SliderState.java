package app.compose.core;

import geometry.Rect;
import gestures.Orientation;
import kotlin.ranges.RangesKt;
import runtime.EqualityPolicies;
import runtime.FloatState;
import runtime.MutableState;
import runtime.StateFactory;
import saveable.Saver;
import text.TextRanges;
import widgets.Composables;

/**
 * Scroll state for one text field; offset is clamped to 0..maximum, and the cursor is scrolled
 * into view whenever it moves.
 */
public final class SliderState {
    public static final Saver saver = Composables.listSaver(SliderSaveLambda.INSTANCE, CoreLambdas.restoreSlider);
    public final FloatState offset;
    public final FloatState maximum;
    public Rect previousCursorRect;
    public long previousSelection;
    public final MutableState orientationState;

    public SliderState(Orientation orientation, float initialOffset) {
        this.offset = StateFactory.floatState(initialOffset);
        this.maximum = StateFactory.floatState(0.0f);
        this.previousCursorRect = Rect.zero;
        this.previousSelection = TextRanges.zero;
        StateFactory.ensureSnapshot();
        this.orientationState = StateFactory.mutableState(orientation, EqualityPolicies.structural);
    }

    public final void update(Orientation orientation, Rect cursorRect, int containerSize, int textSize) {
        // maxOffset is how far the text overflows the container, e.g. text 300 and container 100
        // give 200.
        float maxOffset = textSize - containerSize;
        this.maximum.setFloat(maxOffset);
        Rect previous = this.previousCursorRect;
        float previousLeft = previous.left;
        float start = cursorRect.left;
        FloatState offset = this.offset;
        float top = cursorRect.top;
        // Scrolling follows only a moved cursor, so a scroll position set away from a still cursor
        // is kept.
        if (start != previousLeft || top != previous.top) {
            boolean vertical = orientation == Orientation.Vertical;
            if (vertical) {
                start = top;
            }
            float end = vertical ? cursorRect.bottom : cursorRect.right;
            float current = offset.getFloat();
            float viewport = containerSize;
            float visibleEnd = current + viewport;
            // scroll just enough to bring the cursor into the visible area
            float delta = end > visibleEnd || start < current && end - start > viewport ? end - visibleEnd
                    : start < current && end - start <= viewport ? start - current : 0.0f;
            // E.g. offset 50, container 100, cursor spanning 160..170: visibleEnd is 150, delta is
            // 20, and the new offset is 70.
            offset.setFloat(offset.getFloat() + delta);
            this.previousCursorRect = cursorRect;
        }
        // The clamp runs on every update, so a smaller maximum also pulls the offset back.
        offset.setFloat(RangesKt.coerceIn(offset.getFloat(), 0.0f, maxOffset));
    }
}
