/*
 * Hands Java callers a remembered composable lambda by forwarding the key, block and composer to
 * lambdas.ComposableLambdas.remember.
 */
package lambdaruntime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LambdaFactory {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return lambdas.ComposableLambdas.remember(key, block, composer);
    }
}
