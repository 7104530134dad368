package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

import com.ramcosta.composedestinations.DestinationsNavHostKt;

import com.ramcosta.composedestinations.spec.NavGraphSpec;

import com.ramcosta.composedestinations.spec.NavHostEngine;

import com.ramcosta.composedestinations.spec.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of one DestinationsNavHost call so the same call can be repeated with a fresh
 * composer. All fields are fixed at construction.
 */
public final class InvokeAction implements Function2 {
    public final NavGraphSpec context;
    public final Modifier config;
    public final Route sink;
    public final NavHostEngine cache;
    public final NavHostController clock;
    public final Function3 store;
    public final Function1 callback;
    public final int flags;
    public final int limit;

    public InvokeAction(NavGraphSpec context, Modifier config, Route sink, NavHostEngine cache, NavHostController clock, Function3 store, Function1 callback, int flags, int limit) {
        this.context = context;
        this.config = config;
        this.sink = sink;
        this.cache = cache;
        this.clock = clock;
        this.store = store;
        this.callback = callback;
        this.flags = flags;
        this.limit = limit;
    }

    // Runs the screen again with the stored arguments and updated change flags.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is always set before updateChangedFlags, so stored flags of 4 become 5 and flags of 5 stay 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DestinationsNavHostKt.DestinationsNavHost(this.context, this.config, this.sink, this.cache, this.clock, this.store, this.callback, composer, changed, this.limit);
        return Unit.INSTANCE;
    }
}
