package app.core;

import T.d_2;

import T.o_2;

import app.nav.NavEntry;

import app.nav.UpdateContext;

import app.state.StateStore;

import app.time.Clock;

import app.ui2.UiUtils;

import f0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one UiUtils.render call so the same call can be repeated with a fresh
 * composer. All fields are fixed at construction.
 */
public final class InvokeAction implements Function2 {
    public final UpdateContext context;
    public final q_2 config;
    public final NavEntry sink;
    public final Cache cache;
    public final Clock clock;
    public final StateStore store;
    public final Function1 callback;
    public final int flags;
    public final int limit;

    public InvokeAction(UpdateContext context, q_2 config, NavEntry sink, Cache cache, Clock clock, StateStore store, Function1 callback, int flags, int limit) {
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
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is always set before d_2.O, so stored flags of 4 become 5 and flags of 5 stay 5.
        int changed = d_2.O(this.flags | 1);
        UiUtils.render(this.context, this.config, this.sink, this.cache, this.clock, this.store, this.callback, composer, changed, this.limit);
        return Unit.INSTANCE;
    }
}
