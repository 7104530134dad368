/*
 * A composable lambda that stores the arguments of one of five calls in untyped fields and replays
 * the chosen call when invoked with a Composer. The type field selects the branch: 0 shows a
 * result photo, 1 a text entry, 2 restart content, 3 an action banner, and 4 or any other value
 * the paywall bottom sheet. Each branch casts first, second, third and callback back to the types
 * its call expects, so a mismatch surfaces as a ClassCastException only at invoke time.
 */
package compose;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import android.net.Uri;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composables.AppComposables;
import bannerstate.ActionBannerState;
import bannerstate.RestartState;
import veltenix.VeltenixImage;
import helpers.AppHelpers;
import paywallcontract.PaywallState;
import app.purchase.PaywallScreensKt;
import sizing.SizeUtils;

public final class NavigationContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function callback;
    // selects which composable this lambda renders
    public final int type;

    /**
     * The callback may be a Function0 or a Function1 depending on type, because branch 1 casts it
     * to Function1. Branches 0, 2, 3 and the default cast it to Function0.
     */
    public NavigationContent(int param1, int type, Object arg2, Object arg3, Object arg4, Function callback) {
        this.type = type;
        this.first = arg2;
        this.second = arg3;
        this.callback = callback;
        this.third = arg4;
    }

    /**
     * Stores the controller in first, callback1 in callback, callback2 in second and the modifier
     * in third. Branches 2 and 3 read them in that arrangement and pass callback before second to
     * their calls.
     */
    public NavigationContent(Object controller, Function0 callback1, Function0 callback2, Modifier modifier, int param5, int type) {
        this.type = type;
        this.first = controller;
        this.callback = callback1;
        this.second = callback2;
        this.third = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        switch (type) {
            case 0:
                ((Integer) changedObj).getClass();
                // Branches 0 and 1 pass the fixed value 3073 to updateChangedFlags, and branches
                // 2, 3 and the default pass 1. The incoming changed value is only cast-checked.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function0 callback = (Function0) this.callback;
                Modifier modifier = (Modifier) this.third;
                AppComposables.resultPhoto((Uri) this.first, (VeltenixImage) this.second, callback, modifier, c, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function1 calla = (Function1) this.callback;
                Modifier modifier2 = (Modifier) this.third;
                // In type 1, first and second are both strings, and the callback takes one
                // argument.
                SizeUtils.TextEntry((String) this.first, (String) this.second, calla, modifier2, c, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedObj).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 calla2 = (Function0) this.second;
                Modifier modifier3 = (Modifier) this.third;
                AppHelpers.RestartContent((RestartState) this.first, (Function0) this.callback, calla2, modifier3, c, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedObj).getClass();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 calla3 = (Function0) this.second;
                Modifier modifier4 = (Modifier) this.third;
                AppHelpers.ActionBanner((ActionBannerState) this.first, (Function0) this.callback, calla3, modifier4, c, changedFlags4);
                return Unit.INSTANCE;
            // The default branch handles type 4 and any other value. It reads first as SheetState,
            // second as PaywallState, callback as Function0 and third as Function1.
            default:
                ((Integer) changedObj).getClass();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 laambda = (Function0) this.callback;
                Function1 callbackLaambda = (Function1) this.third;
                PaywallScreensKt.PaywallBottomSheet((SheetState) this.first, (PaywallState) this.second, laambda, callbackLaambda, c, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
