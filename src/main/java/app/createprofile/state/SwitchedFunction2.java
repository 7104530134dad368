/*
 * Packs up to three captured objects and an int, so one class can redraw eight different
 * composables. The caseIndex picks the target and decides how owner, callback and context are
 * cast. Each branch ignores the incoming flags argument, calls updateChangedFlags, calls the
 * composable with the given Composer, and returns Unit. If caseIndex and the captured objects do
 * not match, the error appears as a ClassCastException only at invoke time, not at construction.
 */
package app.createprofile.state;

import app.common.ReshotViewModel;
import app.common.EventSource;

import design.OptionItem;
import share.ShareState;

import androidx.compose.material3.SnackbarHostState;

import components.SizeUtils;

import app.shared.AppUtils;

import app.ui.Screens;

import onboarding.DialogNavigatorEvents;
import onboarding.OnboardingViewModel;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dialogs.MessageDialogs;

import mvi.UiState;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.flow.Flow;

import com.ramcosta.composedestinations.result.ResultRecipient;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of several composables, chosen by caseIndex.
public final class SwitchedFunction2 implements Function2 {
    public final int caseIndex;
    /**
     * Untyped slots whose meaning depends on caseIndex. For example, owner is a List in case 0 but
     * a String in case 5.
     */
    public final Object owner;
    public final Object context;
    public final Object callback;
    /**
     * In cases 0 and 5 this is a value passed to the composable. In the other cases it is a
     * changed mask that is ORed with 1 before updateChangedFlags.
     */
    public final int flags;

    public SwitchedFunction2(UiState owner, Modifier context, ComposableLambda callback, int flags) {
        // This constructor fixes the index to the StateContent branch.
        this.caseIndex = 4;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.flags = flags;
    }

    public SwitchedFunction2(Flow context, List owner, Function1 callback, int flags) {
        // Fixes the SourceList branch and stores the list in owner and the flow in context, the
        // slots that case 6 reads.
        this.caseIndex = 6;
        this.context = context;
        this.owner = owner;
        this.callback = callback;
        this.flags = flags;
    }

    public SwitchedFunction2(Object owner, int flags, Function callback, Modifier context, int changedMask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.flags = flags;
        this.callback = callback;
        this.context = context;
    }

    /**
     * The caller must choose caseIndex to match the runtime types of owner, callback and context.
     */
    public SwitchedFunction2(Object owner, Object callback, Object context, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.caseIndex) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Case 0 passes the fixed mask 1 instead of flags | 1, because here flags is
                // handed to ItemList as an ordinary argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                List content = (List) this.owner;
                Function1 onItemClick = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                SizeUtils.ItemList(content, this.flags, onItemClick, modifier, composer, updatedFlags);
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Cases 1 to 4, case 6 and the default all OR 1 into the stored mask before
                // updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ShareState uiState = (ShareState) this.owner;
                Function1 onBack = (Function1) this.callback;
                SnackbarHostState scaffoldState = (SnackbarHostState) this.context;
                helpers.ScreenHelpers.reshotContent(uiState, onBack, scaffoldState, composer, updatedFlags);
                return unit;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReshotViewModel receiver = (ReshotViewModel) this.owner;
                EventSource content = (EventSource) this.callback;
                SnackbarHostState scaffoldState = (SnackbarHostState) this.context;
                helpers.ScreenHelpers.reshotScreen(receiver, content, scaffoldState, composer, updatedFlags);
                return unit;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OptionItem item = (OptionItem) this.owner;
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.context;
                AppUtils.OptionButton(item, onClick, modifier, composer, updatedFlags);
                return unit;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) this.context;
                ComposableLambda block = (ComposableLambda) this.callback;
                UiState state = (UiState) this.owner;
                SizeUtils.StateContent(state, modifier, block, composer, updatedFlags);
                return unit;
            }
            case 5: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // As in case 0, flags is a plain argument to MessageDialog here, so the mask is
                // the constant 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String message = (String) this.owner;
                int flagValue = this.flags;
                Function0 onDismiss = (Function0) this.callback;
                // The context slot must hold Modifier.Companion itself, not a chained Modifier, or
                // this cast fails.
                Modifier.Companion modifier = (Modifier.Companion) this.context;
                MessageDialogs.MessageDialog(message, flagValue, onDismiss, modifier, composer, updatedFlags);
                return unit;
            }
            case 6: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reads the flow from context and the list from owner, matching the constructor
                // that sets index 6.
                Flow flow = (Flow) this.context;
                List onEvent = (List) this.owner;
                Function1 onAction = (Function1) this.callback;
                SizeUtils.SourceList(flow, onEvent, onAction, composer, updatedFlags);
                return unit;
            }
            // The default handles index 7 and any other unlisted index by drawing the onboarding
            // screen.
            default: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OnboardingViewModel item = (OnboardingViewModel) this.owner;
                DialogNavigatorEvents content = (DialogNavigatorEvents) this.callback;
                ResultRecipient event = (ResultRecipient) this.context;
                Screens.OnboardingScreen(item, content, event, composer, updatedFlags);
                return unit;
            }
        }
    }
}
