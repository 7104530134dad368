/*
 * Replays ComponentsKt.SheetContent with a stored Function0, Function1, boolean, int, list and
 * modifier, given only a Composer, in the order they were captured. f$6 holds the changed flags,
 * and invoke sets its low bit before updateChangedFlags, so 0 becomes updateChangedFlags(1). f$3
 * is an ordinary argument and is not altered.
 */
package app.compose;

import components.ComponentsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetLambda implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ List f$4;
    public final /* synthetic */ Modifier f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ SheetLambda(Function0 function0, Function1 function1, boolean z, int i, List list, Modifier modifier, int i2) {
        this.f$0 = function0;
        this.f$1 = function1;
        this.f$2 = z;
        this.f$3 = i;
        this.f$4 = list;
        this.f$5 = modifier;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        List list = this.f$4;
        Modifier modifier = this.f$5;
        ComponentsKt.SheetContent(this.f$0, this.f$1, this.f$2, this.f$3, list, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
