/*
 * Wraps IconLambda.closeButton once in a shared, untracked composable lambda with a fixed key.
 */
package compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CloseButtonHolder {

    public static final ComposableLambda closeButton = ComposableLambdaKt.composableLambdaInstance(-2115268495, false, IconLambda.closeButton);
}
