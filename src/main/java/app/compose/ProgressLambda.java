/*
 * Replays AnimationComposables.AnimatedProgress with a stored int, two longs and a modifier when
 * given a Composer, passing them in field order f$0 to f$3. f$4 holds the changed flags, which
 * invoke ORs with 1 before updateChangedFlags, so 4 becomes updateChangedFlags(5). The Integer
 * argument is unboxed only to check its type.
 */
package app.compose;

import animation.AnimationComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ Modifier f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ProgressLambda(int i, long j, long j2, Modifier modifier, int i2) {
        this.f$0 = i;
        this.f$1 = j;
        this.f$2 = j2;
        this.f$3 = modifier;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        long j = this.f$2;
        Modifier modifier = this.f$3;
        AnimationComposables.AnimatedProgress(this.f$0, this.f$1, j, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
