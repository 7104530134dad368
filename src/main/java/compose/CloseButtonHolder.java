package compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseButtonHolder {

    /**
     * Wraps the shared closeButton lambda once, so callers reuse this instance.
     */
    public static final ComposableLambdaImpl closeButton = new ComposableLambdaImpl(-2115268495, false, IconLambda.closeButton);
}
