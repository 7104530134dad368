package text.inputmethod.bridge;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

import app.compat.EditorBoundsCompat;

import app.graphics.RectConverter;

import org.jetbrains.annotations.NotNull;

import app.ui.Rect;

/**
 * Helper that sets the editor and handwriting bounds on a cursor anchor info builder.
 */
public abstract class EditorBoundsInfo {
    @JvmStatic
    @NotNull
    public static final CursorAnchorInfo.Builder applyEditorBounds(@NotNull CursorAnchorInfo.Builder receiver, @NotNull Rect bounds) {
        // The same rect is used for both editor and handwriting bounds, so the handwriting area
        // always matches the editor area.
        android.view.inputmethod.EditorBoundsInfo editorBoundsInfo = EditorBoundsCompat.newBuilder()
                .setEditorBounds(RectConverter.toAndroidRect(bounds))
                .setHandwritingBounds(RectConverter.toAndroidRect(bounds))
                .build();
        // Returns the receiver's own builder so calls can be chained.
        return receiver.setEditorBoundsInfo(editorBoundsInfo);
    }
}
