/*
 * Wraps MenuButtonLambda.instance once in a static, untracked composable lambda with a fixed key,
 * for reuse across compositions.
 */
package compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuButtonHolder {

    public static final ComposableLambda menuButton = ComposableLambdaKt.composableLambdaInstance(-1158912847, false, MenuButtonLambda.instance);
}
