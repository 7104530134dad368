package app.di;

import app.lambdas.HashUtils2;

import P1.n_2;

import android.content.Context;

import config.ConfigProvider;

import app.coroutines.DispatchersProvider;

import app.modules.AppModule;

import app.perf.PerfTracker;

import app.session.SessionProvider;

import app.tracking.ContextTracker;

/**
 * Creates every application-wide provider once, in the constructor. Each provider is selected by
 * the integer index passed to HashUtils2.provider or SwitchingProvider.
 */
public final class AppComponent implements Y8.c_2, a9.a_2, AppInjector {

    public final n_2 module;
    public final AppModule provider;

    public final b9.c_2 providerD;
    public final b9.c_2 providerE;
    public final b9.c_2 providerF;
    public final W7.a_2 cacheStore;
    public final b9.c_2 providerH;
    public final b9.c_2 providerI;
    public final b9.c_2 providerJ;
    public final b9.c_2 providerK;
    public final b9.c_2 providerL;
    public final b9.c_2 providerM;
    public final b9.c_2 providerN;
    public final b9.c_2 providerO;
    public final b9.c_2 providerP;
    public final b9.c_2 providerQ;
    public final b9.c_2 providerR;
    public final b9.c_2 providerS;
    public final b9.c_2 providerT;
    public final b9.c_2 providerU;
    public final b9.c_2 providerV;
    public final b9.c_2 providerW;
    public final SwitchingProvider clockBinding;
    public final b9.c_2 providerY;
    public final b9.c_2 providerZ;
    public final b9.c_2 providerAAlt;
    public final b9.c_2 providerBAlt;
    public final b9.c_2 providerCAlt;
    public final b9.c_2 providerDAlt;
    public final W7.a_2 cacheStoreAlt;
    public final b9.c_2 providerFAlt;
    public final b9.c_2 providerGAlt;
    public final b9.c_2 providerHAlt;
    public final SwitchingProvider providerIAlt;
    public final b9.c_2 providerJAlt;
    public final b9.c_2 providerKAlt;
    public final b9.c_2 providerLAlt;
    public final b9.c_2 providerMAlt;
    public final b9.c_2 providerNAlt;
    public final b9.c_2 providerOAlt;
    public final b9.c_2 providerPAlt;
    public final b9.c_2 providerQAlt;
    public final b9.c_2 providerRAlt;
    public final b9.c_2 providerSAlt;
    public final b9.c_2 providerTAlt;
    public final b9.c_2 providerUAlt;
    public final SwitchingProvider providerVAlt;
    public final b9.c_2 providerWAlt;
    public final b9.c_2 providerXAlt;
    public final b9.c_2 providerYAlt;
    public final b9.c_2 providerZAlt;
    public final b9.c_2 providerA0;
    public final b9.c_2 providerB0;
    public final b9.c_2 providerC0;
    public final b9.c_2 providerD0;
    public final b9.c_2 providerE0;
    public final b9.c_2 providerF0;

    public final AppComponent selfRef = this;

    public AppComponent(n_2 module, AppModule provider) {

        this.module = module;
        this.provider = provider;

        // Indices do not follow field order. A field's meaning comes from its number, so swapping
        // two numbers swaps what the fields supply.
        this.providerD = HashUtils2.provider(this, 5);

        this.providerE = HashUtils2.provider(this, 4);

        this.providerF = HashUtils2.provider(this, 8);

        // cacheStore is created before providers H to Q but gets its delegate only after them.
        // Bindings that refer to cacheStore can therefore be built before the binding it forwards
        // to.
        this.cacheStore = new W7.a_2();

        this.providerH = HashUtils2.provider(this, 11);

        this.providerI = HashUtils2.provider(this, 13);

        this.providerJ = HashUtils2.provider(this, 12);

        this.providerK = HashUtils2.provider(this, 14);

        this.providerL = HashUtils2.provider(this, 16);

        this.providerM = HashUtils2.provider(this, 15);

        this.providerN = HashUtils2.provider(this, 10);

        this.providerO = HashUtils2.provider(this, 9);

        this.providerP = HashUtils2.provider(this, 7);

        this.providerQ = HashUtils2.provider(this, 6);

        // the delegate of a cache store may only be set once
        b9.c_2 cacheDelegate = HashUtils2.provider(this, 3);
        if ((b9.c_2) this.cacheStore.b != null) {
            throw new IllegalStateException();
        }
        // This is the only assignment. Running this block twice on the same store throws
        // IllegalStateException.
        this.cacheStore.b = cacheDelegate;

        this.providerR = HashUtils2.provider(this, 17);

        this.providerS = HashUtils2.provider(this, 18);

        this.providerT = HashUtils2.provider(this, 2);

        // single-check providers start out holding the uninitialized marker
        SwitchingProvider firstSource = new SwitchingProvider(this, 1);
        // The same marker instance is reused for providerW below.
        Object uninitialized = b9.d_2.c;
        b9.d_2 firstCheck = new b9.d_2();
        firstCheck.b = uninitialized;
        firstCheck.a = firstSource;
        this.providerU = firstCheck;

        this.providerV = HashUtils2.provider(this, 20);

        SwitchingProvider secondSource = new SwitchingProvider(this, 19);
        b9.d_2 secondCheck = new b9.d_2();
        secondCheck.b = uninitialized;
        secondCheck.a = secondSource;
        this.providerW = secondCheck;

        // Unlike providerU and providerW, this has no single-check wrapper, so each get goes
        // straight to index 0.
        this.clockBinding = new SwitchingProvider(this, 0);

        this.providerY = HashUtils2.provider(this, 21);

        this.providerZ = HashUtils2.provider(this, 22);

        this.providerAAlt = HashUtils2.provider(this, 24);
        this.providerBAlt = HashUtils2.provider(this, 25);
        this.providerCAlt = HashUtils2.provider(this, 26);
        this.providerDAlt = HashUtils2.provider(this, 27);

        // This follows the same pattern as cacheStore: the store exists before indices 31, 30, 32
        // and 29 are created, and its delegate is set afterwards.
        this.cacheStoreAlt = new W7.a_2();
        this.providerFAlt = HashUtils2.provider(this, 31);
        this.providerGAlt = HashUtils2.provider(this, 30);
        this.providerHAlt = HashUtils2.provider(this, 32);
        // This is a plain SwitchingProvider with no wrapper, like clockBinding and providerVAlt.
        this.providerIAlt = new SwitchingProvider(this, 29);

        b9.c_2 cacheDelegateAlt = HashUtils2.provider(this, 28);
        // The delegate may be set only once. A second assignment throws IllegalStateException.
        if ((b9.c_2) this.cacheStoreAlt.b != null) {
            throw new IllegalStateException();
        }
        this.cacheStoreAlt.b = cacheDelegateAlt;

        new SwitchingProvider(this, 23);
        this.providerJAlt = HashUtils2.provider(this, 33);
        this.providerKAlt = HashUtils2.provider(this, 36);
        this.providerLAlt = HashUtils2.provider(this, 37);
        this.providerMAlt = HashUtils2.provider(this, 38);
        this.providerNAlt = HashUtils2.provider(this, 39);
        this.providerOAlt = HashUtils2.provider(this, 35);
        this.providerPAlt = HashUtils2.provider(this, 34);
        this.providerQAlt = HashUtils2.provider(this, 40);
        this.providerRAlt = HashUtils2.provider(this, 41);
        this.providerSAlt = HashUtils2.provider(this, 42);
        this.providerTAlt = HashUtils2.provider(this, 43);
        this.providerUAlt = HashUtils2.provider(this, 44);
        this.providerVAlt = new SwitchingProvider(this, 46);
        this.providerWAlt = HashUtils2.provider(this, 45);
        this.providerXAlt = HashUtils2.provider(this, 48);
        this.providerYAlt = HashUtils2.provider(this, 47);
        this.providerZAlt = HashUtils2.provider(this, 49);
        this.providerA0 = HashUtils2.provider(this, 50);
        this.providerB0 = HashUtils2.provider(this, 52);
        this.providerC0 = HashUtils2.provider(this, 51);
        this.providerD0 = HashUtils2.provider(this, 53);
        this.providerE0 = HashUtils2.provider(this, 54);
        this.providerF0 = HashUtils2.provider(this, 55);
    }

    /**
     * Returns a new PerfTracker on each call. Whether its three dependencies are shared depends on
     * providerGAlt, providerD and providerL.
     */
    public static PerfTracker createPerfTracker(AppComponent comp) {
        return new PerfTracker(
                (ConfigProvider) comp.providerGAlt.get(),
                (DispatchersProvider) comp.providerD.get(),
                (SessionProvider) comp.providerL.get()
        );
    }

    /**
     * Uses the same three providers as createPerfTracker, plus the application Context from
     * module.a. Each call returns a new ContextTracker.
     */
    public static ContextTracker createContextTracker(AppComponent comp) {
        Context appCtx = comp.module.a;
        I6.b_2.E(appCtx);
        ConfigProvider remoteConfig = (ConfigProvider) comp.providerGAlt.get();
        DispatchersProvider dispatcher = (DispatchersProvider) comp.providerD.get();
        SessionProvider sessionManager = (SessionProvider) comp.providerL.get();
        return new ContextTracker(appCtx, remoteConfig, dispatcher, sessionManager);
    }
}
