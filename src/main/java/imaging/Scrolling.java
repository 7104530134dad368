/*
 * Lets Java create a remembered scroll state and attach it to a modifier as vertical scrolling.
 */
package imaging;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState() and verticalScroll(state), in compiled form. */
public final class Scrolling {
    public static ScrollState rememberScrollState(Composer composer) {
        // The trailing 1 marks the initial value as defaulted, so scrolling starts at offset 0 and
        // the state is kept across recompositions.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled and not reversed, and a null fling behavior makes Compose use its
        // default fling.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
