/*
 * Replays a ProgressIndicator call with a stored DialogText, modifier, float and long, given only
 * a Composer. f$4 carries the changed flags, which get their low bit forced on before
 * updateChangedFlags. f$5 is handed on untouched as the final argument.
 */
package app.compose;

import text.DialogText;
import androidx.compose.ui.Modifier;
import progress.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemSlotLambda implements Function2 {
    public final /* synthetic */ DialogText f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ float f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * Arguments are stored in the same order that ProgressIndicator takes them.
     */
    public /* synthetic */ ItemSlotLambda(DialogText dialogText, Modifier modifier, float f, long j, int i, int i2) {
        this.f$0 = dialogText;
        this.f$1 = modifier;
        this.f$2 = f;
        this.f$3 = j;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, f$4 = 4 is passed on as updateChangedFlags(5).
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        long j = this.f$3;
        int i2 = this.f$5;
        ProgressIndicatorKt.ProgressIndicator(this.f$0, this.f$1, this.f$2, j, composer, i, i2);
        return Unit.INSTANCE;
    }
}
