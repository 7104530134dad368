/*
 * An OffsetMapping that maps every offset to itself, running range checks through CoreUtils when
 * the offset lies within the stored bounds. The two int fields are reused: they are the limits for
 * those checks, second also selects the value returned by getInputType, and captureBounds
 * overwrites them with a view's left and top.
 */
package app.compose.core;

import android.view.View;

import androidx.compose.ui.text.input.OffsetMapping;
import views.ViewRef;

public final class ViewBoundsTracker implements OffsetMapping {
    public int first;
    public int second;

    public ViewBoundsTracker(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int originalToTransformed(int offset) {
        // Offsets from 0 to second inclusive are checked against first; the same offset is
        // returned either way.
        if (offset >= 0 && offset <= this.second) {
            CoreUtils.checkTransformedOffset(offset, this.first, offset);
        }
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        if (offset >= 0 && offset <= this.first) {
            CoreUtils.checkOriginalOffset(offset, this.second, offset);
        }
        return offset;
    }

    public int getInputType() {
        // A lookup on second: 2 gives 10, 5 gives 11, 29 gives 12, and any value not listed gives
        // 0.
        switch (this.second) {
            case 2: {
                return 10;
            }
            default: {
                return 0;
            }
            case 5: {
                return 11;
            }
            case 22: {
                return 0x40000000;
            }
            case 23: {
                return 15;
            }
            case 29: {
                return 12;
            }
            case 42: {
                return 16;
            }
        }
    }

    public void captureBounds(ViewRef viewRef) {
        View view = viewRef.view;
        this.first = view.getLeft();
        this.second = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public ViewBoundsTracker() {
    }
}
