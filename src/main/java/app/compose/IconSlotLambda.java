/*
 * Draws the painter resource named by the ValueHolder's icon field as an icon labelled "action
 * icon", unless the flags and composer allow the group to be skipped. The icon field is read on
 * every invoke, so a changed holder shows on the next draw. Both ids run identical code, so
 * $r8$classId never changes what is drawn.
 */
package app.compose;

import app.util2.MiscUtils;
import icons.IconViews;
import androidx.compose.runtime.Composer;
import dialog.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSlotLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ValueHolder f$0;

    public /* synthetic */ IconSlotLambda(ValueHolder valueHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // If the low two bits of the flags equal 2 and the composer is skipping, the group
                // is skipped and nothing is drawn. For example, flags 6 (binary 110) give 2 and
                // skip, while flags 7 give 3 and draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    IconViews.icon(MiscUtils.painterResource(this.f$0.icon, 0, composer), "action icon", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    IconViews.icon(MiscUtils.painterResource(this.f$0.icon, 0, composer2), "action icon", null, 0L, composer2, 48, 12);
                    return Unit.INSTANCE;
                }
        }
    }
}
