/*
 * Wraps IconLambda.compareIcon once in a shared, untracked composable lambda with a fixed key.
 */
package compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CompareIconHolder {

    public static final ComposableLambda compareIcon = ComposableLambdaKt.composableLambdaInstance(-1186601380, false, IconLambda.compareIcon);
}
