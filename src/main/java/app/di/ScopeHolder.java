/*
 * Retained-scope component bound to one AppComponent. Its factory is DoubleCheck-wrapped, so the
 * first get builds one RetainedLifecycleImpl and every later get returns that same object.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ScopeHolder implements ActivityRetainedComponent, GeneratedComponent {

    public final AppComponent parent;
    public final Provider factory;

    public final ScopeHolder selfRef = this;

    public ScopeHolder(AppComponent parent) {
        this.parent = parent;
        // The wrapped factory uses index 0, so it supplies RetainedLifecycleImpl objects.
        this.factory = DoubleCheck.provider(new ServiceFactory());
    }

}
