/*
 * Java entry point for a horizontal divider. It passes every argument unchanged to
 * Buttons.divider, which forwards to MaterialShims.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Dividers {
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Buttons.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
