/*
 * Sets a CursorAnchorInfo builder's editor bounds info from a single Compose Rect. The Rect is
 * converted to an Android RectF and used as both the editor and the handwriting bounds. The same
 * builder is returned for chaining.
 */
package text.inputmethod.bridge;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

import androidx.compose.ui.graphics.RectHelper_androidKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.geometry.Rect;

/**
 * Helper that sets the editor and handwriting bounds on a cursor anchor info builder.
 */
public abstract class EditorBoundsInfo {
    @JvmStatic
    @NotNull
    public static final CursorAnchorInfo.Builder applyEditorBounds(@NotNull CursorAnchorInfo.Builder receiver, @NotNull Rect bounds) {
        // The fully qualified name is needed because this class has the same simple name,
        // EditorBoundsInfo, as the platform class.
        android.view.inputmethod.EditorBoundsInfo editorBoundsInfo = new android.view.inputmethod.EditorBoundsInfo.Builder()
                .setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .build();
        return receiver.setEditorBoundsInfo(editorBoundsInfo);
    }
}
