/*
 * Two shared composable bodies that draw fixed drawable icons. Kind 0 draws the compare icon with
 * a zero color argument, and kind 1 or any other kind draws the close button tinted with the
 * enabled color. CompareIconHolder and CloseButtonHolder wrap the two static instances as
 * composable lambdas.
 */
package compose;

import icons.IconViews;
import androidx.compose.runtime.Composer;

import app.util2.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class IconLambda implements Function2 {
    /**
     * The holder classes read these instances during their static initialization. The kind value
     * of each instance selects its branch in invoke.
     */
    public static final IconLambda compareIcon = new IconLambda(0);
    public static final IconLambda closeButton = new IconLambda(1);
    public final int kind;

    public IconLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer c = (Composer) composerObj;
                // skip drawing when nothing changed and the composer allows skipping
                if ((((Number) changedObj).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    IconViews.icon(MiscUtils.painterResource(2131230970, 0, c), "compare icon", null, 0L, c, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && c2.getSkipping()) {
                    c2.skipToGroupEnd();
                } else {
                    IconViews.icon(MiscUtils.painterResource(2131230966, 0, c2), "Close button", null, AppColors.enabledColor, c2, 48, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
