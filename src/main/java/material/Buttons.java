/*
 * Java wrappers that call material3 Button and IconButton directly and send the divider through
 * MaterialShims. Each takes the composer, changed flags and defaults mask that Compose functions
 * carry. The caller's mask is passed on, with extra bits set only for the slots these wrappers
 * fill with null.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Button, IconButton and HorizontalDivider in compiled form; the masks keep their own parameter slots. */
public final class Buttons {
    /** Button without elevation and interactionSource (left to their defaults). */
    public static void button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        // Button's slots run onClick 0 to content 9. Elevation (slot 5) and interactionSource
        // (slot 8) go in as null, and their default bits make Button use its own defaults instead;
        // the other bits come from the caller.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content, composer, changed,
                defaults | (1 << 5) | (1 << 8));
    }

    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        // IconButton's slots are onClick 0, modifier 1, enabled 2, colors 3, interactionSource 4
        // and content 5. The null interactionSource gets bit 4 so the default replaces it.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults | (1 << 4));
    }

    /** HorizontalDivider(modifier, thickness in dp, packed colour). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        MaterialShims.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
