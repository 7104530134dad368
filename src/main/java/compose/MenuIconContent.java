/*
 * Draws the menu button icon from a fixed drawable, using the shared enabled color when enabled
 * and the disabled color otherwise.
 */
package compose;

import icons.IconViews;
import androidx.compose.runtime.Composer;

import app.util2.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class MenuIconContent implements Function2 {
    public final boolean enabled;

    public MenuIconContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        // Skips drawing and ends the group when the low two bits of changed are 2 and the composer
        // allows skipping.
        if ((((Number) changedObj).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            IconViews.icon(MiscUtils.painterResource(2131230988, 0, c), "menu button", null, this.enabled ? AppColors.enabledColor : AppColors.disabledColor, c, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
