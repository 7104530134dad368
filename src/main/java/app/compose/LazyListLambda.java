/*
 * Replays a RichTextComposables.RichText call with a stored list, modifier, text style and four
 * ints, given only a Composer. f$5 is the changed flags: its low bit is forced on before
 * updateChangedFlags. f$6 goes last unchanged, and f$3 and f$4 go through as ordinary parameters.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ TextStyle f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ LazyListLambda(List list, Modifier modifier, TextStyle layoutResult, int i, int i2, int i3, int i4) {
        this.f$0 = list;
        this.f$1 = modifier;
        this.f$2 = layoutResult;
        this.f$3 = i;
        this.f$4 = i2;
        this.f$5 = i3;
        this.f$6 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, f$5 = 8 becomes updateChangedFlags(9), while f$6 = 8 would be passed as 8.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1);
        int i2 = this.f$4;
        int i3 = this.f$6;
        RichTextComposables.RichText(this.f$0, this.f$1, this.f$2, this.f$3, i2, composer, i, i3);
        return Unit.INSTANCE;
    }
}
