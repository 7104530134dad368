package compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CompareIconHolder {

    /**
     * Wraps the shared compareIcon lambda once, so callers reuse this instance.
     */
    public static final ComposableLambdaImpl compareIcon = new ComposableLambdaImpl(-1186601380, false, IconLambda.compareIcon);
}
