package text.inputmethod.bridge;

import app.platform.CursorAnchorCompat;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import app.text.LayoutResult;

import app.ui.Rect;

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
            @NotNull LayoutResult layoutResult,
            @NotNull Rect range
    ) {
        // An empty rect adds no bounds, and the builder is returned unchanged.
        if (!range.isEmpty()) {
            int startLine = layoutResult.lines.lineForY(range.top);
            int endLine = layoutResult.lines.lineForY(range.bottom);
            if (startLine <= endLine) {
                int index = startLine;
                while (true) {
                    CursorAnchorCompat.addBounds(receiver,
                            layoutResult.lineLeft(index),
                            layoutResult.lines.lineTop(index),
                            layoutResult.lineRight(index),
                            layoutResult.lines.lineBottom(index)
                    );
                    // The end check runs before the increment so that endLine itself is included.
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
