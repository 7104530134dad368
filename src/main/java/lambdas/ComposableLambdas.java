package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** rememberComposableLambda in compiled form: a tracked composable lambda kept under key. */
public final class ComposableLambdas {
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> remember(int key, Object block, Composer composer) {
        return (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
