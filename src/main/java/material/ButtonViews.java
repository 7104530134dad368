/*
 * Java wrappers for material3 buttons. textButton calls TextButton directly, and iconButton
 * delegates to Buttons.iconButton. Both take the trailing composer, changed flags and defaults
 * mask that Compose functions carry.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 TextButton (without contentPadding and interactionSource) and IconButton in compiled form. */
public final class ButtonViews {
    public static void textButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        // contentPadding (slot 7) and interactionSource (slot 8) are passed as null. Their default
        // bits are set, so TextButton uses its own defaults for them instead of the nulls.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed,
                defaults | (1 << 7) | (1 << 8));
    }

    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        // The argument order is the same as Buttons.iconButton, which adds its own default bit.
        Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
