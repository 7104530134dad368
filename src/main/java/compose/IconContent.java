/*
 * Draws the drawable resource chosen by kind as an icon. It uses the captured tint when enabled
 * and the shared disabled color otherwise.
 */
package compose;

import icons.IconViews;
import androidx.compose.runtime.Composer;

import app.util2.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class IconContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final long tint;

    public IconContent(int kind, long tint, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        // When the low two bits of changed equal 2 and the composer allows skipping, drawing is
        // skipped and the group is ended.
        if ((((Number) changedObj).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            IconViews.icon(MiscUtils.painterResource(this.kind, 0, c), "icon", null, this.enabled ? this.tint : AppColors.disabledColor, c, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
