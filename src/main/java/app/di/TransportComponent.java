/*
 * Per-ViewModel component that joins the application graph with one SavedStateHandle. It exposes
 * 30 SwitchingProvider2 bindings, numbered 0 to 29, and each one is handed the AppComponent, this
 * component and its own index. None of them is wrapped in DoubleCheck here, so any caching is left
 * to SwitchingProvider2. createTransportClient shows the typical path: it takes shared objects
 * from the AppComponent and builds a new DispatchHolder on each call.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics2.DispatchHolder;

import app.coroutines.DispatchersProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import images.UploadImageRepository;

public final class TransportComponent implements GeneratedComponent {

    /**
     * createTransportClient reads both module and providerD through this reference.
     */
    public final AppComponent appComponent;
    /**
     * Each component holds exactly one handle, since the field is final; a different
     * SavedStateHandle needs a new TransportComponent.
     */
    public final SavedStateHandle lifecycle;

    /**
     * All 30 fields are final and assigned only in the constructor, and each field's name carries
     * its index.
     */
    public final SwitchingProvider2 switchingProvider0;
    public final SwitchingProvider2 switchingProvider1;
    public final SwitchingProvider2 switchingProvider2;
    public final SwitchingProvider2 switchingProvider3;
    public final SwitchingProvider2 switchingProvider4;
    public final SwitchingProvider2 switchingProvider5;
    public final SwitchingProvider2 switchingProvider6;
    public final SwitchingProvider2 switchingProvider7;
    public final SwitchingProvider2 switchingProvider8;
    public final SwitchingProvider2 switchingProvider9;
    public final SwitchingProvider2 switchingProvider10;
    public final SwitchingProvider2 switchingProvider11;
    public final SwitchingProvider2 switchingProvider12;
    public final SwitchingProvider2 switchingProvider13;
    public final SwitchingProvider2 switchingProvider14;
    public final SwitchingProvider2 switchingProvider15;
    public final SwitchingProvider2 switchingProvider16;
    public final SwitchingProvider2 switchingProvider17;
    public final SwitchingProvider2 switchingProvider18;
    public final SwitchingProvider2 switchingProvider19;
    public final SwitchingProvider2 switchingProvider20;
    public final SwitchingProvider2 switchingProvider21;
    public final SwitchingProvider2 switchingProvider22;
    public final SwitchingProvider2 switchingProvider23;
    public final SwitchingProvider2 switchingProvider24;
    public final SwitchingProvider2 switchingProvider25;
    public final SwitchingProvider2 switchingProvider26;
    public final SwitchingProvider2 switchingProvider27;
    public final SwitchingProvider2 switchingProvider28;
    public final SwitchingProvider2 switchingProvider29;

    public TransportComponent(AppComponent appComponent, ScopeHolder scopeHolder, SavedStateHandle lifecycle) {
        this.appComponent = appComponent;
        this.lifecycle = lifecycle;

        // Each field number equals its index. A new binding would take index 30.
        this.switchingProvider0 = new SwitchingProvider2(appComponent, this, 0);
        // this is passed in before the constructor has finished. So while switchingProvider1 is
        // being built, fields switchingProvider2 through switchingProvider29 are still null; all
        // of them are set only once the constructor returns.
        this.switchingProvider1 = new SwitchingProvider2(appComponent, this, 1);
        this.switchingProvider2 = new SwitchingProvider2(appComponent, this, 2);
        this.switchingProvider3 = new SwitchingProvider2(appComponent, this, 3);
        this.switchingProvider4 = new SwitchingProvider2(appComponent, this, 4);
        this.switchingProvider5 = new SwitchingProvider2(appComponent, this, 5);
        this.switchingProvider6 = new SwitchingProvider2(appComponent, this, 6);
        this.switchingProvider7 = new SwitchingProvider2(appComponent, this, 7);
        this.switchingProvider8 = new SwitchingProvider2(appComponent, this, 8);
        this.switchingProvider9 = new SwitchingProvider2(appComponent, this, 9);
        this.switchingProvider10 = new SwitchingProvider2(appComponent, this, 10);
        this.switchingProvider11 = new SwitchingProvider2(appComponent, this, 11);
        this.switchingProvider12 = new SwitchingProvider2(appComponent, this, 12);
        this.switchingProvider13 = new SwitchingProvider2(appComponent, this, 13);
        this.switchingProvider14 = new SwitchingProvider2(appComponent, this, 14);
        this.switchingProvider15 = new SwitchingProvider2(appComponent, this, 15);
        this.switchingProvider16 = new SwitchingProvider2(appComponent, this, 16);
        this.switchingProvider17 = new SwitchingProvider2(appComponent, this, 17);
        this.switchingProvider18 = new SwitchingProvider2(appComponent, this, 18);
        this.switchingProvider19 = new SwitchingProvider2(appComponent, this, 19);
        this.switchingProvider20 = new SwitchingProvider2(appComponent, this, 20);
        this.switchingProvider21 = new SwitchingProvider2(appComponent, this, 21);
        this.switchingProvider22 = new SwitchingProvider2(appComponent, this, 22);
        this.switchingProvider23 = new SwitchingProvider2(appComponent, this, 23);
        this.switchingProvider24 = new SwitchingProvider2(appComponent, this, 24);
        this.switchingProvider25 = new SwitchingProvider2(appComponent, this, 25);
        this.switchingProvider26 = new SwitchingProvider2(appComponent, this, 26);
        this.switchingProvider27 = new SwitchingProvider2(appComponent, this, 27);
        this.switchingProvider28 = new SwitchingProvider2(appComponent, this, 28);
        this.switchingProvider29 = new SwitchingProvider2(appComponent, this, 29);
    }
    /**
     * Returns a new DispatchHolder on each call. The Context, the upload repository and the
     * dispatchers come from application providers.
     */
    public static DispatchHolder createTransportClient(TransportComponent comp) {
        AppComponent app = comp.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(app.module);
        // Throws NullPointerException if the module gives no Context, before any dependency of the
        // DispatchHolder is fetched.
        Preconditions.checkNotNullFromProvides(context);
        // The photos go through the application's one upload repository.
        UploadImageRepository viewModelProvider = ViewModelBindingsKt.getImageRepositoryProvider(app).get();
        // providerD is the DoubleCheck-wrapped index 5 in AppComponent, so every DispatchHolder
        // and every PerfTracker share one DispatchersProvider.
        DispatchersProvider dispatchers = (DispatchersProvider) app.providerD.get();
        return new DispatchHolder(viewModelProvider, dispatchers);
    }

}
