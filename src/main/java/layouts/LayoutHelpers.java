package layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The same layout calls as layout.LayoutElements, under the names that AppComposeUtils uses. */
public final class LayoutHelpers {
    public static Modifier withInsets(Modifier modifier) {
        return layout.LayoutElements.safeDrawingPadding(modifier);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        layout.Spacers.spacer(composer, modifier);
    }

    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        layout.LayoutElements.box(modifier, alignment, content, composer, changed, defaults);
    }
}
