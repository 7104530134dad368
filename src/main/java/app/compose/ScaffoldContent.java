/*
 * Supplies two slot composables built around one SnackbarData. Id 0 draws a text button whose
 * click action is remembered per data instance, and any other id draws the data's visuals message
 * as 14 sp text. Both arms first check the flags and composer, and return without drawing when
 * skipping is allowed.
 */
package app.compose;

import dorbetia.BranchingFunction0;
import app.createprofile.ComposeSlotLambda;
import helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composelambda.ComposableLambdaKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import material.ButtonViews;
import material.TextElements;

public final class ScaffoldContent implements Function2 {
    public final int $r8$classId;
    public final /* synthetic */ SnackbarData f$0;

    public /* synthetic */ ScaffoldContent(SnackbarData labelHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = labelHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // The remember lookup sits in its own replace group. startReplaceGroup and
                    // endReplaceGroup must stay paired on every path, or the composer's groups are
                    // left unbalanced.
                    composer.startReplaceGroup(-1900629619);
                    SnackbarData labelHolder = this.f$0;
                    boolean changed = composer.changed(labelHolder);
                    Object remembered = composer.rememberedValue();
                    // A new BranchingFunction0 is built only when labelHolder differs from the
                    // last composition or nothing was stored yet. Otherwise the stored instance is
                    // reused, so the button keeps the same click lambda object across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new BranchingFunction0(labelHolder, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button's content is a remembered composable lambda with key 313597956,
                    // wrapping ComposeSlotLambda for the same data with id 5.
                    ButtonViews.textButton(function0, null, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(313597956, new ComposeSlotLambda(labelHolder, 5), composer), composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    TextElements.text(this.f$0.getVisuals().getMessage(), null, 16L /* Color.Unspecified */, AppHelpers.intSp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 130946 | 0x70);
                    return Unit.INSTANCE;
                }
        }
    }
}
