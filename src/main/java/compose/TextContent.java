package compose;

import N0.H_2;

import P.i2_2;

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
        T.o_2 c = (T.o_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && c.x()) {
            c.K();
        } else {
            // Size 16, line height 24 and spacing 0.5 are fixed. Only the color varies between
            // calls.
            long fontSize = AppHelpers.packInt(16);
            long lineHeight = AppHelpers.packInt(24);
            long letterSpacing = AppHelpers.packDouble(0.5);
            // Disabled text ignores the caller's color and uses AppColors.disabledColor.
            long textColor = this.enabled ? this.color : AppColors.disabledColor;
            H_2 style = new H_2(textColor, fontSize, null, letterSpacing, 0, lineHeight, 16646012);
            i2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
