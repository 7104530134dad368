package text.inputmethod.bridge;

import app.compose.core.TextFieldState;

import app.flowutil.TextLayoutState;

import app.text.TextRange;

import android.os.CancellationSignal;

import app.concurrent.LaunchedJob;

/**
 * Cancellation listener that either clears the field's highlights or cancels a job.
 */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCancel() {
        // Kind 0 expects a TextLayoutState, which may be null. Any other kind expects a non-null
        // LaunchedJob.
        switch (this.kind) {
            case 0: {
                TextLayoutState state = (TextLayoutState) this.target;
                // A null layout state makes kind 0 a no-op.
                if (state != null) {
                    TextFieldState fieldState = state.fieldState;
                    if (fieldState != null) {
                        fieldState.setPrimaryHighlight(TextRange.ZERO);
                    }
                    // The field is read again rather than reused, so each highlight is reset only
                    // if a field is present at that moment.
                    TextFieldState fieldState2 = state.fieldState;
                    if (fieldState2 != null) {
                        fieldState2.setSecondaryHighlight(TextRange.ZERO);
                    }
                }
                return;
            }
            default: {
                LaunchedJob task = (LaunchedJob) this.target;
                task.cancel(null);
                return;
            }
        }
    }

    /**
     * The kind is the second argument, after the target.
     */
    public CancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
