package app.di;

public final class ScopeHolder implements Y8.a_2, Y8.e_2, a9.a_2 {

    public final AppComponent parent;
    public final b9.c_2 factory;

    public final ScopeHolder selfRef = this;

    public ScopeHolder(AppComponent parent) {
        this.parent = parent;
        // The wrapped factory uses index 0, so it supplies X8.h_2 objects.
        this.factory = b9.a_2.a(new ServiceFactory());
    }

}
