/*
 * Converts pointer positions for a text selection between the decorator's coordinate space and the
 * text's own space, and turns them into character offsets. textCoordinates starts null and must be
 * set before any conversion has an effect. Until then, and whenever either set of coordinates is
 * detached, positions pass through unchanged. coerceInVisibleBounds clamps a position into the
 * part of the text that is visible inside the decorator. The offset and bounds queries build on it
 * together with toTextCoordinates.
 */
package app.compose.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.util.InlineClassHelperKt;
import input.ProgressIndicatorKt;

public final class SelectionLayout {
    public final TextLayoutResult textLayout;
    public LayoutCoordinates textCoordinates;
    public LayoutCoordinates decoratorCoordinates;

    public SelectionLayout(LayoutCoordinates decoratorCoordinates, TextLayoutResult textLayout) {
        this.textLayout = textLayout;
        this.textCoordinates = null;
        this.decoratorCoordinates = decoratorCoordinates;
    }

    public final long coerceInVisibleBounds(long position) {
        LayoutCoordinates text = this.textCoordinates;
        // Starts as the zero rectangle, so without attached text coordinates every position is
        // clamped to (0, 0).
        Rect bounds = Rect.Companion.getZero();
        if (text != null) {
            Rect visible;
            if (text.isAttached()) {
                LayoutCoordinates decorator = this.decoratorCoordinates;
                // Attached text with no decorator gives null, which leaves the zero rectangle in
                // place.
                if (decorator != null) {
                    // The bounding box is clipped, so it covers only the part of the text visible
                    // inside the decorator.
                    visible = decorator.localBoundingBoxOf(text, true);
                } else {
                    visible = null;
                }
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        float x = bounds.getLeft();
        // Each axis is clamped separately: with bounds 0..100 by 0..50, position (120, -5) becomes
        // (100, 0).
        if (!(InlineClassHelperKt.unpackFloat1(position) < x)) {
            x = bounds.getRight();
            if (!(InlineClassHelperKt.unpackFloat1(position) > x)) {
                x = InlineClassHelperKt.unpackFloat1(position);
            }
        }
        float y = bounds.getTop();
        if (!(InlineClassHelperKt.unpackFloat2(position) < y)) {
            y = bounds.getBottom();
            if (!(InlineClassHelperKt.unpackFloat2(position) > y)) {
                y = InlineClassHelperKt.unpackFloat2(position);
            }
        }
        return ProgressIndicatorKt.offset(x, y);
    }

    public final int getOffsetForPosition(long position, boolean coerce) {
        // Without coercion, the raw position is converted to text coordinates as it is.
        long local = this.toTextCoordinates(coerce ? this.coerceInVisibleBounds(position) : position);
        return ProgressIndicatorKt.offsetForPosition(this.textLayout.getMultiParagraph(), local);
    }

    public final boolean isPositionInBounds(long position) {
        // Unlike getOffsetForPosition, this always clamps first. It then tests only the line found
        // for the clamped y.
        long local = this.toTextCoordinates(this.coerceInVisibleBounds(position));
        float y = InlineClassHelperKt.unpackFloat2(local);
        TextLayoutResult layout = this.textLayout;
        int line = layout.getMultiParagraph().getLineForVerticalPosition(y);
        // Both ends are inclusive: an x equal to the line's left or right edge counts as inside.
        return InlineClassHelperKt.unpackFloat1(local) >= layout.getLineLeft(line) && InlineClassHelperKt.unpackFloat1(local) <= layout.getLineRight(line);
    }

    public final long toTextCoordinates(long position) {
        LayoutCoordinates text = this.textCoordinates;
        if (text != null) {
            boolean attached = text.isAttached();
            LayoutCoordinates attachedDecorator = null;
            // Detached text coordinates mean no conversion; the position is returned as given.
            if (!attached) {
                text = null;
            }
            if (text != null) {
                LayoutCoordinates decorator = this.decoratorCoordinates;
                if (decorator != null) {
                    if (decorator.isAttached()) {
                        attachedDecorator = decorator;
                    }
                    if (attachedDecorator != null) {
                        // Maps through localPositionOf with text first and decorator second;
                        // fromTextCoordinates passes them in the opposite order.
                        position = ProgressIndicatorKt.localPositionOf(text, attachedDecorator, position);
                    }
                }
            }
        }
        return position;
    }

    public final long fromTextCoordinates(long position) {
        LayoutCoordinates text = this.textCoordinates;
        if (text != null) {
            boolean attached = text.isAttached();
            LayoutCoordinates attachedDecorator = null;
            if (!attached) {
                text = null;
            }
            if (text != null) {
                LayoutCoordinates decorator = this.decoratorCoordinates;
                if (decorator != null) {
                    if (decorator.isAttached()) {
                        attachedDecorator = decorator;
                    }
                    if (attachedDecorator != null) {
                        position = ProgressIndicatorKt.localPositionOf(attachedDecorator, text, position);
                    }
                }
            }
        }
        return position;
    }
}
