/*
 * Draws the captured text in a body style built on each draw: 16 sp size, 24 sp line height and
 * 0.5 sp letter spacing. The color is the captured one when enabled and the shared disabled color
 * otherwise.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import material.TextElements;
import text.TextStylesKt;

import helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class TextContent implements Function2 {
    public final boolean enabled;
    public final String text;
    public final long color;

    public TextContent(String text, long color, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        // Skips drawing and ends the group when the low two bits of changed are 2 and the composer
        // allows skipping.
        if ((((Number) changedObj).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            long fontSize = AppHelpers.intSp(16);
            long lineHeight = AppHelpers.intSp(24);
            long letterSpacing = AppHelpers.doubleSp(0.5);
            long textColor = this.enabled ? this.color : AppColors.disabledColor;
            // The style is rebuilt on every pass that is not skipped, not cached between draws.
            TextStyle style = TextStylesKt.TextStyle(textColor, fontSize, null, letterSpacing, 0, lineHeight, 16646012);
            TextElements.text(this.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
