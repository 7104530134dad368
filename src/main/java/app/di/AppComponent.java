/*
 * Builds the application-level dependency graph as a set of Provider fields, each a
 * SwitchingProvider chosen by an int index. Most are wrapped through HashUtils2 in DoubleCheck, so
 * the first get builds the object and every later get returns that same instance. Two use
 * SingleCheck, and a few stay as bare SwitchingProvider objects. Nothing in the constructor body
 * calls get, so wiring and building happen at different times. The two DelegateFactory fields are
 * created early and receive their delegates partway through, so a Provider for those bindings
 * exists before the provider that builds them. The static methods read shared providers and build
 * a new tracker on each call.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import android.content.Context;

import config.ConfigProvider;

import app.coroutines.DispatchersProvider;

import app.modules.AppModule;

import app.perf.PerfTracker;

import app.storage.AppSessionPrefs;

import app.tracking.ContextTracker;

public final class AppComponent implements GeneratedComponent, AppInjector {

    /**
     * Source of the application Context. createContextTracker and
     * TransportComponent.createTransportClient both read the Context from it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public final ApplicationContextModule module;
    public final AppModule provider;

    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    /**
     * Stands in for the index-3 binding. Its get fails with IllegalStateException until
     * setDelegate runs in the constructor. After that it forwards every get to a DoubleCheck
     * provider of index 3.
     */
    public final DelegateFactory cacheStore;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;
    public final Provider providerM;
    public final Provider providerN;
    public final Provider providerO;
    public final Provider providerP;
    public final Provider providerQ;
    public final Provider providerR;
    public final Provider providerS;
    public final Provider providerT;
    public final Provider providerU;
    public final Provider providerV;
    public final Provider providerW;
    /**
     * Index 0 is kept as a bare SwitchingProvider and is not wrapped in DoubleCheck or
     * SingleCheck, so this class adds no caching to its gets; providerIAlt and providerVAlt follow
     * the same pattern.
     */
    public final SwitchingProvider clockBinding;
    public final Provider providerY;
    public final Provider providerZ;
    public final Provider providerAAlt;
    public final Provider providerBAlt;
    public final Provider providerCAlt;
    public final Provider providerDAlt;
    /**
     * Uses the same pattern as cacheStore, for index 28. It can be handed out as a Provider from
     * creation but forwards gets only after setDelegate.
     */
    public final DelegateFactory cacheStoreAlt;
    public final Provider providerFAlt;
    public final Provider providerGAlt;
    public final Provider providerHAlt;
    public final SwitchingProvider providerIAlt;
    public final Provider providerJAlt;
    public final Provider providerKAlt;
    public final Provider providerLAlt;
    public final Provider providerMAlt;
    public final Provider providerNAlt;
    public final Provider providerOAlt;
    public final Provider providerPAlt;
    public final Provider providerQAlt;
    public final Provider providerRAlt;
    public final Provider providerSAlt;
    public final Provider providerTAlt;
    public final Provider providerUAlt;
    public final SwitchingProvider providerVAlt;
    public final Provider providerWAlt;
    public final Provider providerXAlt;
    public final Provider providerYAlt;
    public final Provider providerZAlt;
    public final Provider providerA0;
    public final Provider providerB0;
    public final Provider providerC0;
    public final Provider providerD0;
    public final Provider providerE0;
    public final Provider providerF0;

    /**
     * Refers to this same object. Field initializers run before the constructor body, so it is set
     * before any provider is created.
     */
    public final AppComponent selfRef = this;

    /** A scoped binding: the SwitchingProvider of the index, built once behind DoubleCheck. */
    static final class HashUtils2 {
        static Provider provider(AppComponent component, int index) {
            // Each call wraps a fresh SwitchingProvider, so two calls with index 5 would give two
            // separate caches and two instances. Every index the constructor passes here appears
            // only once.
            return DoubleCheck.provider(new SwitchingProvider(component, index));
        }
    }

    /**
     * Fields are assigned in an order that does not follow index order; for example, providerD
     * takes 5 and providerE takes 4. DoubleCheck and SingleCheck defer building to the first get,
     * so what matters is that each DelegateFactory has its delegate before any get reaches it.
     */
    public AppComponent(ApplicationContextModule module, AppModule provider) {

        this.module = module;
        this.provider = provider;

        this.providerD = HashUtils2.provider(this, 5);

        this.providerE = HashUtils2.provider(this, 4);

        this.providerF = HashUtils2.provider(this, 8);

        this.cacheStore = new DelegateFactory();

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
        Provider cacheDelegate = HashUtils2.provider(this, 3);
        DelegateFactory.setDelegate(this.cacheStore, cacheDelegate);

        this.providerR = HashUtils2.provider(this, 17);

        this.providerS = HashUtils2.provider(this, 18);

        this.providerT = HashUtils2.provider(this, 2);

        // single-check providers start out holding the uninitialized marker
        SwitchingProvider firstSource = new SwitchingProvider(this, 1);
        this.providerU = SingleCheck.provider(firstSource);

        this.providerV = HashUtils2.provider(this, 20);

        SwitchingProvider secondSource = new SwitchingProvider(this, 19);
        // SingleCheck caches its first result but takes no lock, unlike DoubleCheck. Two threads
        // making the first get on index 19 at the same time may each build an object.
        this.providerW = SingleCheck.provider(secondSource);

        this.clockBinding = new SwitchingProvider(this, 0);

        this.providerY = HashUtils2.provider(this, 21);

        this.providerZ = HashUtils2.provider(this, 22);

        this.providerAAlt = HashUtils2.provider(this, 24);
        this.providerBAlt = HashUtils2.provider(this, 25);
        this.providerCAlt = HashUtils2.provider(this, 26);
        this.providerDAlt = HashUtils2.provider(this, 27);

        this.cacheStoreAlt = new DelegateFactory();
        this.providerFAlt = HashUtils2.provider(this, 31);
        this.providerGAlt = HashUtils2.provider(this, 30);
        this.providerHAlt = HashUtils2.provider(this, 32);
        this.providerIAlt = new SwitchingProvider(this, 29);

        // Once set, cacheStoreAlt forwards every get to this DoubleCheck provider of index 28, so
        // all holders of cacheStoreAlt share one instance.
        Provider cacheDelegateAlt = HashUtils2.provider(this, 28);
        DelegateFactory.setDelegate(this.cacheStoreAlt, cacheDelegateAlt);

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
        // Index 46 is another bare SwitchingProvider, with no caching added at this level.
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
     * providerGAlt, providerD and providerBAlt.
     */
    public static PerfTracker createPerfTracker(AppComponent comp) {
        // providerGAlt (index 30), providerD (index 5) and providerBAlt (index 25) are all
        // DoubleCheck-wrapped in the constructor, so every PerfTracker gets the same three
        // instances. If a cast does not match what that index builds, the call fails with
        // ClassCastException.
        return new PerfTracker(
                (ConfigProvider) comp.providerGAlt.get(),
                (DispatchersProvider) comp.providerD.get(),
                (AppSessionPrefs) comp.providerBAlt.get()
        );
    }

    /**
     * Uses the same three providers as createPerfTracker, plus the application Context from
     * module. Each call returns a new ContextTracker.
     */
    public static ContextTracker createContextTracker(AppComponent comp) {
        // The Context is requested from the module on every call; no field here caches it.
        Context appCtx = ApplicationContextModule_ProvideContextFactory.provideContext(comp.module);
        // Throws NullPointerException if the module gave null, so a ContextTracker is never built
        // with a null Context.
        Preconditions.checkNotNullFromProvides(appCtx);
        ConfigProvider remoteConfig = (ConfigProvider) comp.providerGAlt.get();
        DispatchersProvider dispatcher = (DispatchersProvider) comp.providerD.get();
        AppSessionPrefs sessionManager = (AppSessionPrefs) comp.providerBAlt.get();
        return new ContextTracker(appCtx, remoteConfig, dispatcher, sessionManager);
    }
}
