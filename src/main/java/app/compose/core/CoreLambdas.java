package app.compose.core;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.gestures.Orientation;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: restores a SliderState from its saved offset and vertical flag; kind 1: places nothing; kind 2: the
 * cursor's blink keyframes (on for half of each second).
 */
public final class CoreLambdas implements Function1 {
    public static final CoreLambdas restoreSlider = new CoreLambdas(0);
    public static final CoreLambdas emptyPlacement = new CoreLambdas(1);
    public static final CoreLambdas spacingKey = new CoreLambdas(2);
    public final int kind;

    public CoreLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            List saved = (List) arg;
            return new SliderState((Boolean) saved.get(1) ? Orientation.Vertical : Orientation.Horizontal, (Float) saved.get(0));
        }
        if (this.kind == 2) {
            KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) arg;
            config.setDurationMillis(1000);
            config.at(1f, 0);
            config.at(1f, 499);
            config.at(0f, 500);
            config.at(0f, 999);
        }
        return Unit.INSTANCE;
    }
}
