package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3 Snackbar (its slot lambdas and colours) in compiled form; the action stays on the text's line. */
public final class SnackbarHostImpl {
    public static void snackbar(Modifier modifier, Function2 action, Function2 dismissAction, Shape shape, long containerColor,
            long contentColor, long actionContentColor, long dismissActionContentColor, Function2 content, Composer composer,
            int changed, int defaults) {
        MaterialShims.snackbar(modifier, action, dismissAction, false, shape, containerColor, contentColor, actionContentColor,
                dismissActionContentColor, content, composer, changed, defaults);
    }
}
