/*
 * Returns an object chosen by an index fixed at construction. The no-argument constructor selects
 * 0; the other constructor takes whatever index its caller passes.
 */
package app.di;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.analytics2.PerformanceModule;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Picks the object to return by index. Index 0 builds a new RetainedLifecycleImpl, and indices 1 to 3 return
 * library-held instances.
 */
public final class ServiceFactory implements Provider {
    public final int index;

    @Override
    public final Object get() {
        // Only 0, 1 and 2 have their own cases. Every other value, such as 3, -1 or 7, falls to
        // default and returns the SessionManager.
        switch (this.index) {
            case 0:
                return (Object) new RetainedLifecycleImpl();

            case 1: {
                ConfigResolver instance = ConfigResolver.getInstance();
                // checkNotNullFromProvides throws NullPointerException if getInstance returns
                // null, so the library-held cases never return null.
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }

            case 2: {
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }

            default: {
                SessionManager instance = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
        }
    }

    public ServiceFactory() {
        this.index = 0;
    }

    public ServiceFactory(PerformanceModule module, int index) {
        // the module is not used
        this.index = index;
    }
}
