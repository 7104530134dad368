/*
 * Captures every argument of ComponentsKt.DialogContent so the call can be replayed later with
 * only a Composer. The six values are forwarded unchanged, in their original order. Only the flags
 * are rewritten: f$6 gets its low bit set and goes through updateChangedFlags, so f$6 = 0 becomes
 * updateChangedFlags(1).
 */
package app.compose;

import components.ComponentsKt;
import text.DialogText;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ DialogText f$3;
    public final /* synthetic */ List f$4;
    public final /* synthetic */ Modifier f$5;
    public final /* synthetic */ int f$6;

    public DialogLambda(Function0 function0, Function1 function1, boolean z, DialogText dialogText, List list, Modifier modifier, int i) {
        this.f$0 = function0;
        this.f$1 = function1;
        this.f$2 = z;
        this.f$3 = dialogText;
        this.f$4 = list;
        this.f$5 = modifier;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        DialogText dialogText = this.f$3;
        List list = this.f$4;
        Modifier modifier = this.f$5;
        ComponentsKt.DialogContent(this.f$0, this.f$1, this.f$2, dialogText, list, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
