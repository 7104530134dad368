/*
 * A composable lambda that stores the arguments of one of three screen calls in shared untyped
 * fields and replays that call when invoked with a Composer. The type field, set by the
 * constructors, picks the branch: 0 shows the error overlay, 1 the preview, and any other value
 * the paywall content. Each branch casts the fields back to the types its call expects, so a
 * mismatch surfaces as a ClassCastException only at invoke time, not at construction.
 */
package compose;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composables.AppComposables;
import buttons.ButtonState;
import veltenix.VeltenixResult;
import veltenix.VeltenixState;
import paywallcontract.PaywallState;
import app.purchase.PaywallScreensKt;

public final class DialogContent implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean dismissible;
    public final Object onDismiss;
    public final Object modifier;
    // selects which composable this lambda renders
    public final int type;

    /**
     * Types 0 and 1 are used here. Any other type reaches the paywall branch, which expects an
     * PaywallState in first. The param5 argument is ignored.
     */
    public DialogContent(Object param1, Enum param2, boolean param3, Object param4, Modifier modifier, int param5, int type) {
        this.type = type;
        this.first = param1;
        this.second = param2;
        this.dismissible = param3;
        this.onDismiss = param4;
        this.modifier = modifier;
    }

    /**
     * Always builds type 2, with the sheet state in second and the Function1 callback in modifier,
     * which is where the default branch reads them back; param6 is not stored.
     */
    public DialogContent(PaywallState prompt, boolean selectable, SheetState state, Function0 callback, Function1 callback2, int param6) {
        this.type = 2;
        this.first = prompt;
        this.dismissible = selectable;
        this.second = state;
        this.onDismiss = callback;
        this.modifier = callback2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        switch (type) {
            case 0:
                ((Integer) changedObj).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                Function0 onDismiss = (Function0) this.onDismiss;
                Modifier modifier = (Modifier) this.modifier;
                AppComposables.errorOverlay((Uri) this.first, (ButtonState) this.second, this.dismissible, onDismiss, modifier, c, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // In type 1 the onDismiss field carries the text argument, not a callback.
                String text = (String) this.onDismiss;
                Modifier modifier2 = (Modifier) this.modifier;
                AppComposables.veltenixPreview((VeltenixResult) this.first, (VeltenixState) this.second, this.dismissible, text, modifier2, c, changedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function0 callback = (Function0) this.onDismiss;
                Function1 callBackModifier = (Function1) this.modifier;
                PaywallScreensKt.PaywallContent((PaywallState) this.first, this.dismissible, (SheetState) this.second, callback, callBackModifier, c, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
