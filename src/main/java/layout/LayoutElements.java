/*
 * Java entry points for Box with content, for Spacer, and for the status-bar, navigation-bar and
 * safe-drawing paddings. Each call goes to foundation or to Spacers, and the composer, changed and
 * defaults flags are passed on unchanged.
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Box, Spacer and the system-bar paddings, in compiled form. */
public final class LayoutElements {
    /** Box(modifier, contentAlignment, propagateMinConstraints = false, content). */
    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        // The fixed false means the Box does not pass its incoming minimum constraints on to its
        // children.
        BoxKt.Box(modifier, alignment, false, content, composer, changed, defaults);
    }

    /**
     * Goes through Spacers.spacer, which calls Spacer with the changed flags always 0, so any
     * flags the caller holds are not used.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static Modifier statusBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    public static Modifier navigationBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier safeDrawingPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }
}
