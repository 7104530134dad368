package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 Tab with its text and icon slots, in compiled form; colours from the content colour. */
public final class Tabs {
    public static void tab(Function2 text, Function0 onClick, Modifier modifier, Function2 icon, boolean selected, Boolean enabled,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        // The arguments come in another order than Tab's, so their change bits are not handed on.
        int defaults = (modifier == null ? 1 << 2 : 0) | (enabled == null ? 1 << 3 : 0) | (1 << 6) | (1 << 7) | (1 << 8);
        MaterialShims.tab(selected, onClick, modifier, enabled == null || enabled, text, icon, 0L, 0L, interactionSource,
                composer, 0, defaults);
    }
}
