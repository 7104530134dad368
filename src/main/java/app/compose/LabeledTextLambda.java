/*
 * Holds the arguments of a CheckboxRow call and replays it when given a Composer. The Integer
 * argument is unboxed only as a type check and never used.
 */
package app.compose;

import app.ui.util.AppUiHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final /* synthetic */ float f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ int f$5;

    /**
     * The constructor takes the string first and the float fifth, but the fields are numbered
     * differently. invoke puts them back in order: string, boolean, Function1, modifier, float.
     */
    public /* synthetic */ LabeledTextLambda(String str, boolean z, Function1 function1, Modifier modifier, float f, int i) {
        this.f$2 = str;
        this.f$3 = z;
        this.f$4 = function1;
        this.f$1 = modifier;
        this.f$0 = f;
        this.f$5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, f$5 = 2 becomes updateChangedFlags(3).
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1);
        Modifier modifier = this.f$1;
        AppUiHelpers.CheckboxRow(this.f$2, this.f$3, this.f$4, modifier, this.f$0, composer, i);
        return Unit.INSTANCE;
    }
}
