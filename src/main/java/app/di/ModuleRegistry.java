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
        // The 30 passed here and to m0_2 should match the count of keys added below. Change all
        // three together when the list changes.
        r_2.e(30, "expectedSize");
        m0_2 m = new m0_2(30);
        m.p("app.createprofile3.AgeViewModel", true);
        m.p("dorbetia.DorbeTiaViewModel", true);
        m.p("photos.PhotoTipsViewModel", true);
        m.p("app.purchase.PurchaseViewModel", true);
        m.p("app.biometric.consent.BiometricConsentViewModel", true);
        m.p("dalnebex.viewmodel.DalneBexViewModel", true);
        m.p("app.obrivo.ReminderScheduler", true);
        m.p("app.media.ChoosePhotosViewModel", true);
        m.p("app.chooseprofile.ChooseProfileViewModel", true);
        m.p("app.createprofile.CreateProfileViewModel", true);
        m.p("settingsmodel.SettingsViewModel", true);
        m.p("sync.SyncViewModel", true);
        m.p("subscription.SubscriptionViewModel", true);
        m.p("createprofile.EyesViewModel", true);
        m.p("app.createprofile.state.FaceShapeViewModel", true);
        m.p("app.createprofile2.FaceZonesViewModel", true);
        m.p("app.onboarding.flow.OnboardingViewModel", true);
        m.p("hairstyle.HairStyleViewModel", true);
        m.p("intro.IntroViewModel", true);
        m.p("panel.PanelActions", true);
        m.p("app.update2.UpdateViewModel", true);
        m.p("app.makeup.MakeupViewModel", true);
        m.p("onboarding.OnboardingViewModel", true);
        m.p("app.pager.ui.PagerViewModel", true);
        m.p("app.paywall.ui.PaywallViewModel", true);
        m.p("result.ResultViewModel", true);
        m.p("bralalin.BralalinViewModel", true);
        m.p("app.retouch.RetouchViewModel", true);
        m.p("home.HomeViewModel", true);
        m.p("remoteconfig.RemoteConfigViewModel", true);
        // Every value is true, so the map only records which keys are present.
        ImmutableMap<String, Boolean> entries = m.g();

        return LazyClassKeyMap.of(entries);
    }
}
