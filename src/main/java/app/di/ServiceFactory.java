package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.analytics2.PerformanceModule;

/**
 * Picks the object to return by index. Index 0 builds a new X8.h_2, and indices 1 to 3 return
 * library-held instances.
 */
public final class ServiceFactory implements b9.c_2 {
    public final int index;

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return (Object) new X8.h_2();

            case 1: {
                V7.a_2 instance = V7.a_2.e();
                I6.b_2.E(instance);
                return instance;
            }

            case 2: {
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                I6.b_2.E(instance);
                return instance;
            }

            // Any index other than 0, 1 or 2, including negative ones, returns the SessionManager
            // instance.
            default: {
                SessionManager instance = SessionManager.getInstance();
                I6.b_2.E(instance);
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
