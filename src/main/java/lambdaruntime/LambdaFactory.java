package lambdaruntime;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaFactory {
    public static Function2<Composer, Integer, Unit> composableLambda(int key, Object block, Composer composer) {
        return lambdas.ComposableLambdas.remember(key, block, composer);
    }
}
