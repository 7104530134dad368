/*
 * Extends a CursorAnchorInfo builder with the visible bounds of each line in a Compose
 * TextLayoutResult that a rectangle overlaps vertically, using the layout's line lookups.
 */
package text.inputmethod.bridge;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.geometry.Rect;

/**
 * Helpers for cursor management.
 */
public abstract class CursorAnchorLayout {

    /**
     * Adds the bounds of every line that the given rectangle spans vertically.
     */
    @JvmStatic
    @NotNull
    public static final CursorAnchorInfo.Builder addCharacterBounds(
            @NotNull CursorAnchorInfo.Builder receiver,
            @NotNull TextLayoutResult layoutResult,
            @NotNull Rect range
    ) {
        // An empty rectangle adds nothing, and the builder is returned unchanged.
        if (!range.isEmpty()) {
            int startLine = layoutResult.getLineForVerticalPosition(range.getTop());
            int endLine = layoutResult.getLineForVerticalPosition(range.getBottom());
            if (startLine <= endLine) {
                int index = startLine;
                while (true) {
                    receiver.addVisibleLineBounds(
                            layoutResult.getLineLeft(index),
                            layoutResult.getLineTop(index),
                            layoutResult.getLineRight(index),
                            layoutResult.getLineBottom(index)
                    );
                    // The check comes after adding, so endLine itself is included, and when
                    // startLine equals endLine exactly one line is added.
                    if (index == endLine) {
                        break;
                    }
                    index++;
                }
            }
        }
        return receiver;
    }
}
