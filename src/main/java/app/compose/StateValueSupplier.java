/*
 * Returns getItemOffsetByKey applied to the list state's layout info and the stored int f$1. The
 * layout info is fetched on each invoke, so the result follows the latest layout, not the one at
 * construction. Both ids run the same lookup.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class StateValueSupplier implements Function0 {
    public final int $r8$classId;
    public final /* synthetic */ LazyListState f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ StateValueSupplier(LazyListState profileStore, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = profileStore;
        this.f$1 = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return composables.AppComposables.getItemOffsetByKey(this.f$0.getLayoutInfo(), this.f$1);
            default:
                return composables.AppComposables.getItemOffsetByKey(this.f$0.getLayoutInfo(), this.f$1);
        }
    }
}
