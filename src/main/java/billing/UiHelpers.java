/*
 * Static Java bridges that pass each call through to the app's Compose helper objects, keeping
 * each argument in the order it arrives.
 */
package billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/** Modifier.clip, StateFlow.collectAsState and rememberSaveable in compiled form, as AppHelpers calls them. */
public final class UiHelpers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return compose.ComposeExtensions.clip(modifier, shape);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return shared.ComposeHelpers.collectAsState(flow, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        // changed and defaults are the compiled call's flag words; they are passed through
        // untouched.
        return compose.ComposeExtensions.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
