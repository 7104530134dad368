/*
 * Routes stylus handwriting gestures to the Compose text field's API 34 gesture handling.
 * performGesture applies a gesture and delivers an integer result code to an optional IntConsumer,
 * either directly on the calling thread or by posting a kind-0 DispatchTask to the given Executor.
 * previewGesture forwards a previewable gesture with its cancellation signal and reports whether
 * it was handled. Neither method passes the gesture on when no field state is given.
 */
package text.inputmethod.bridge;

import androidx.compose.foundation.text.LegacyTextFieldState;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

import androidx.compose.ui.text.input.EditCommand;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility for handling Handwriting Gestures.
 */
public final class HandwritingDispatcher {

    /**
     * Shared instance; the class holds no other fields.
     */
    public static final HandwritingDispatcher INSTANCE = new HandwritingDispatcher();

    /**
     * Attempts to perform the given gesture and reports the result code to the callback.
     */
    public final void performGesture(
            @Nullable LegacyTextFieldState fieldState,
            @Nullable TextFieldSelectionManager state,
            @NotNull HandwritingGesture gesture,
            @Nullable ViewConfiguration provider,
            @Nullable Executor executor,
            @Nullable IntConsumer callback,
            @NotNull Function1<? super EditCommand, Unit> onMessage
    ) {
        int flag;
        if (fieldState != null) {
            // The selection manager, view configuration and onMessage function are passed through
            // unchanged; onMessage is typed to take EditCommand values.
            flag = HandwritingGestureApi34.INSTANCE.performHandwritingGesture$foundation_release(fieldState, gesture, state, provider, onMessage);
        } else {
            // Result code used when there is no field to apply the gesture to.
            flag = 3;
        }

        // With no callback, the result code is computed and then discarded.
        if (callback != null) {
            if (executor != null) {
                // With an executor, the callback runs there instead of on the caller's thread; for
                // example, flag 3 becomes new DispatchTask(callback, 3, 0), whose run() calls
                // callback.accept(3).
                executor.execute(new DispatchTask(callback, flag, 0));
            } else {
                callback.accept(flag);
            }
        }
    }

    /**
     * Attempts to interpret the given gesture for preview purposes.
     */
    public final boolean previewGesture(
            @Nullable LegacyTextFieldState fieldState,
            @Nullable TextFieldSelectionManager state,
            @NotNull PreviewableHandwritingGesture gesture,
            @Nullable CancellationSignal signal
    ) {
        if (fieldState != null) {
            return HandwritingGestureApi34.INSTANCE.previewHandwritingGesture$foundation_release(fieldState, gesture, state, signal);
        }
        // Without a field state there is nothing to preview, which is reported as false.
        return false;
    }
}
