package scaffold;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function2;

import app.ui.scaffold.ScaffoldSlotLambda;

/**
 * The scaffold layout: one SubcomposeLayout that measures and places the slots, and the spacing
 * around the FAB.
 */
public abstract class ScaffoldLayouts {
    public static final float fabSpacing = 16.0f;

    public static void scaffoldLayout(int fabPosition, Object topBar, Object content, Object snackbar, Object fab, WindowInsets contentWindowInsets, Object bottomBar, Composer composer, int changed) {
        ScaffoldSlotLambda measure = new ScaffoldSlotLambda(topBar, snackbar, fab, contentWindowInsets, bottomBar, content, fabPosition, 3);
        SubcomposeLayoutKt.SubcomposeLayout(null, (Function2) measure, composer, 0, 1);
    }
}
