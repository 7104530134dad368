/*
 * Zero-argument factory whose caseIndex, fixed at construction, picks one of thirty outcomes. The
 * outcome is a message or dialog state built from text resources, a shared singleton state, event
 * or route, a plain Unit, or a side effect. Cases 0 to 2, 17, 18 and 19 build a new object on
 * every call to invoke, while the others return existing INSTANCE values.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import veltenix.app.ui.MainActivity;

import uitext.TextResource;

import events.MessageState;

import cytelin.InitialState;

import velsazo.EmptyState;
import velsazo.IdleState;
import velsazo.LoadingState;

import session.FinishState;
import session.StartState;

import app.ui.event.NavigateBack;
import app.ui.event.NavigateHome;
import app.ui.event.ShowDialog;
import app.ui.event.ShowLoading;
import app.ui.event.ShowSnackbar;

import graphics.Color2;

import theme.AppColors;

import app.faces.screens.FacesScreenState;

import app.makeup.contract.MakeupClose;

import screen.model.DefaultScreenState;

import logging.Log2;

import routes.HomeRoute;
import routes.OnboardingRoute;
import routes.SettingsRoute;
import routes.StartRoute;

public final class ScreenProvider implements Function0 {
    public final int caseIndex;

    public ScreenProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new MessageState(new TextResource(2131821046));
            case 1:
                // Cases 1 and 2 use the same resource id, so both produce a message with the same
                // text resource.
                return new MessageState(new TextResource(2131821050));
            case 2:
                return new MessageState(new TextResource(2131821050));
            case 3:
                // Index 3 never returns a value; every call throws IllegalStateException.
                throw new IllegalStateException("exo player cache not provided");
            case 4:
                return Unit.INSTANCE;
            case 5:
                return InitialState.INSTANCE;
            case 6:
                return IdleState.INSTANCE;
            case 7:
                return LoadingState.INSTANCE;
            case 8:
                return EmptyState.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return StartState.INSTANCE;
            case 12:
                return FinishState.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return NavigateBack.INSTANCE;
            case 15:
                return NavigateHome.INSTANCE;
            case 16:
                return ShowLoading.INSTANCE;
            case 17:
                // The erase-data dialog gets four text resources plus accent and neutral colours.
                // The error dialog at case 19 passes null for its fourth text and for both
                // colours.
                return new ShowDialog("SettingsErasingData", new TextResource(2131821075), new TextResource(2131821073),
                        new TextResource(2131821074), new TextResource(2131820712),
                        new Color2(AppColors.accent), new Color2(AppColors.neutral));
            case 18:
                return new ShowSnackbar(new TextResource(2131821087));
            case 19:
                return new ShowDialog("SettingsErasingDataError", new TextResource(2131820719),
                        new TextResource(2131820720), new TextResource(2131820716), null, null, null);
            case 20:
                return FacesScreenState.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return MakeupClose.INSTANCE;
            case 23:
                return DefaultScreenState.INSTANCE;
            case 24:
                // Case 24 logs before it returns Unit, so each call writes one log entry.
                Log2.INSTANCE.log("onDeeplinkHandled");
                return Unit.INSTANCE;
            case 25:
                // Case 25 sets a static flag on MainActivity. The change outlives this call and is
                // seen by any code that reads launchHandled.
                MainActivity.launchHandled = true;
                return Unit.INSTANCE;
            case 26:
                return StartRoute.INSTANCE;
            case 27:
                return HomeRoute.INSTANCE;
            case 28:
                return SettingsRoute.INSTANCE;
            // The default covers 29 and every other index, negatives included, and returns the
            // onboarding route.
            default:
                return OnboardingRoute.INSTANCE;
        }
    }
}
