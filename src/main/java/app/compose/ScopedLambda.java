/*
 * Lets a caller store the arguments for one of three small composables and replay the call later
 * from a Composer alone. No branch reads caller-supplied flags: each passes its own fixed number
 * through updateChangedFlags. The Modifier and long always follow the branch's first argument in
 * the same order. f$0 is cast per branch, so its type must match the id given at construction.
 */
package app.compose;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.shared.AppUtils;
import overlays.GradientOverlay;
import overlays.GradientMode;
import text.TextFieldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three composables behind one Function2, picked by $r8$classId: 0 is GradientOverlay.gradientOverlay, 1 is
 * CloseIconButton, and any other id is ColoredText.
 */
public final class ScopedLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ long f$2;

    /**
     * Always selects id 0, and the trailing int is not stored.
     */
    public /* synthetic */ ScopedLambda(long j, GradientMode scopeData, Modifier modifier, int i) {
        this.$r8$classId = 0;
        Orientation orientation = Orientation.Vertical;
        this.f$2 = j;
        this.f$0 = scopeData;
        this.f$1 = modifier;
    }

    /**
     * The last int becomes the id and the int before it is ignored. Passing 0 here also reaches
     * the gradient branch, so f$0 must then be a GradientMode.
     */
    public /* synthetic */ ScopedLambda(Object obj, Modifier modifier, long j, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = modifier;
        this.f$2 = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // f$0 is read once and cast inside whichever branch runs. A wrong type throws
        // ClassCastException there, not at construction.
        Object obj3 = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(439);
                Orientation orientation = Orientation.Vertical;
                GradientMode scopeData = (GradientMode) obj3;
                Modifier modifier = this.f$1;
                GradientOverlay.gradientOverlay(this.f$2, scopeData, modifier, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.f$1;
                long j = this.f$2;
                AppUtils.CloseIconButton((Function0) obj3, modifier, j, composer2, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(55);
                TextFieldKt.ColoredText((String) obj3, this.f$1, this.f$2, composer3, i);
                return Unit.INSTANCE;
            }
        }
    }
}
