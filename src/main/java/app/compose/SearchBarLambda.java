/*
 * Replays a UiUtils.SearchBar call from three stored ints, a long and a modifier, given only a
 * Composer. The sixth constructor argument is discarded. invoke always passes the fixed 27649
 * through updateChangedFlags instead of caller-supplied flags, and unboxes the Integer argument
 * only as a type check.
 */
package app.compose;

import app.ui2.UiUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ Modifier f$4;

    public /* synthetic */ SearchBarLambda(int i, int i2, int i3, long j, Modifier modifier, int i4) {
        this.f$0 = i;
        this.f$1 = i2;
        this.f$2 = i3;
        this.f$3 = j;
        this.f$4 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(27649);
        long j = this.f$3;
        Modifier modifier = this.f$4;
        UiUtils.SearchBar(this.f$0, this.f$1, this.f$2, j, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
