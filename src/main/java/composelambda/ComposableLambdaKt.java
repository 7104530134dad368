/*
 * Forwards rememberComposableLambda calls to ComposableLambdas.remember with the key, block and
 * composer unchanged.
 */
package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdas;

public final class ComposableLambdaKt {
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
