/*
 * Implements a cancellation callback whose behaviour is picked by the integer kind given to the
 * constructor. Kind 0 treats the target as a text field selection manager and resets its primary
 * and secondary highlights to TextRange.ZERO. Any other kind treats the target as a coroutine Job
 * and cancels it.
 */
package text.inputmethod.bridge;

import androidx.compose.foundation.text.LegacyTextFieldState;
import app.compose.core.TextFieldState;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import app.text.TextRange;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

/**
 * Cancellation listener that either clears the field's highlights or cancels a job.
 */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0: {
                TextFieldSelectionManager state = (TextFieldSelectionManager) this.target;
                // Kind 0 accepts a null manager and then does nothing.
                if (state != null) {
                    LegacyTextFieldState fieldState = state.getState$foundation_release();
                    if (fieldState != null) {
                        TextFieldState.setPrimaryHighlight(fieldState, TextRange.ZERO);
                    }
                    // Each highlight is reset only if the field state is non-null at the moment it
                    // is read, so one reset can happen without the other.
                    LegacyTextFieldState fieldState2 = state.getState$foundation_release();
                    if (fieldState2 != null) {
                        TextFieldState.setSecondaryHighlight(fieldState2, TextRange.ZERO);
                    }
                }
                return;
            }
            default: {
                Job task = (Job) this.target;
                // Passing null cancels the job without a specific cause.
                task.cancel(null);
                return;
            }
        }
    }

    public CancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
