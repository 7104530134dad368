/*
 * A composable lambda for a tab's icon: it loads the drawable as a painter and draws it in the
 * stored colour.
 */
package tabs;

import androidx.compose.runtime.Composer;

import app.util2.PainterResourceAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tab's icon, the drawable [iconRes] tinted with the tab's colour. */
public final class TabIcon implements Function2<Composer, Integer, Unit> {
    private final int iconRes;
    private final long color;
    private final boolean selected;

    public TabIcon(int iconRes, long color, boolean selected) {
        this.iconRes = iconRes;
        this.color = color;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low change bits equal 2 and the composer is skipping, the previous output is
        // reused.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            icons.IconViews.icon(PainterResourceAdapter.painterResource(iconRes, composer, 0), null, null, color, composer, 0, 0b100);
        }
        return Unit.INSTANCE;
    }
}
