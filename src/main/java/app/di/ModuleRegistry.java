package app.di;

import A.m0_2;

import S6.r_2;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.screens.ScreenEntryPoint;

import app.update2.UpdateEntryPoint;

/**
 * Exposes entry points backed by one AppComponent and one ScopeHolder. Both references are fixed
 * at construction.
 */
public final class ModuleRegistry implements GeneratedComponent, ScreenEntryPoint, UpdateEntryPoint {
    public final AppComponent component;
    public final ScopeHolder scope;

    public ModuleRegistry(AppComponent component, ScopeHolder scope) {
        this.component = component;
        this.scope = scope;
    }

    // Builds the fixed map of registered keys, each mapped to true.
    public final Map<Class<?>, Boolean> buildModuleMap() {
        // The 29 passed here and to m0_2 should match the count of keys added below. Change all
        // three together when the list changes.
        r_2.e(29, "expectedSize");
        m0_2 m = new m0_2(29);
        m.p("zb.g", true);
        m.p("Bc.t", true);
        m.p("tb.d", true);
        m.p("mb.f", true);
        m.p("T9.k", true);
        m.p("Dc.h", true);
        m.p("Fc.n", true);
        m.p("Cb.t", true);
        m.p("Ic.m", true);
        m.p("Gb.k", true);
        m.p("fc.l", true);
        m.p("dc.o", true);
        m.p("ic.j", true);
        m.p("Jb.f", true);
        m.p("Mb.s", true);
        m.p("Pb.f", true);
        m.p("Sb.h", true);
        m.p("Ub.i", true);
        m.p("ob.d", true);
        m.p("qb.m", true);
        m.p("bd.w", true);
        m.p("Wb.l", true);
        m.p("nc.j", true);
        m.p("pc.l", true);
        m.p("xc.m", true);
        m.p("Mc.E", true);
        m.p("Pc.z", true);
        m.p("Yb.l", true);
        m.p("Tc.r", true);
        // Every value is true, so the map only records which keys are present.
        ImmutableMap<String, Boolean> entries = m.g();

        return LazyClassKeyMap.of(entries);
    }
}
