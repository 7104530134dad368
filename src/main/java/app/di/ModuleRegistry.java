/*
 * Component for the screen and update entry points. It is tied to one AppComponent and one
 * ScopeHolder, which it only stores. Its single method builds a fixed table of fully qualified
 * class names, all mapped to true, and returns it as a Class-keyed map. A caller can use that map
 * to test whether a class belongs to the set.
 */
package app.di;


import collection.ImmutableMapBuilder;
import collection.CollectPreconditions;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.screens.ScreenEntryPoint;

import app.update2.UpdateEntryPoint;

public final class ModuleRegistry implements GeneratedComponent, ScreenEntryPoint, UpdateEntryPoint {
    public final AppComponent component;
    public final ScopeHolder scope;

    public ModuleRegistry(AppComponent component, ScopeHolder scope) {
        this.component = component;
        this.scope = scope;
    }

    // Builds the fixed map of registered keys, each mapped to true.
    public final Map<Class<?>, Boolean> buildModuleMap() {
        // The 30 passed here and to ImmutableMapBuilder should match the count of keys added below. Change all
        // three together when the list changes.
        CollectPreconditions.checkNonnegative(30, "expectedSize");
        ImmutableMapBuilder m = new ImmutableMapBuilder(30);
        // Every value is true, so only the presence of a name carries meaning. Each name must be
        // the full package-qualified name, or it will never match a Class.
        m.put("app.createprofile3.AgeViewModel", true);
        m.put("dorbetia.DorbeTiaViewModel", true);
        m.put("photos.PhotoTipsViewModel", true);
        m.put("app.purchase.PurchaseViewModel", true);
        m.put("app.biometric.consent.BiometricConsentViewModel", true);
        m.put("dalnebex.viewmodel.DalneBexViewModel", true);
        m.put("app.obrivo.ReminderScheduler", true);
        m.put("app.media.ChoosePhotosViewModel", true);
        m.put("app.chooseprofile.ChooseProfileViewModel", true);
        m.put("app.createprofile.CreateProfileViewModel", true);
        m.put("settingsmodel.SettingsViewModel", true);
        m.put("sync.SyncViewModel", true);
        m.put("subscription.SubscriptionViewModel", true);
        m.put("createprofile.EyesViewModel", true);
        m.put("app.createprofile.state.FaceShapeViewModel", true);
        m.put("app.createprofile2.FaceZonesViewModel", true);
        m.put("app.onboarding.flow.OnboardingViewModel", true);
        m.put("hairstyle.HairStyleViewModel", true);
        m.put("intro.IntroViewModel", true);
        m.put("panel.PanelActions", true);
        m.put("app.update2.UpdateViewModel", true);
        m.put("app.makeup.MakeupViewModel", true);
        m.put("onboarding.OnboardingViewModel", true);
        m.put("app.pager.ui.PagerViewModel", true);
        m.put("app.paywall.ui.PaywallViewModel", true);
        m.put("app.common.ReshotViewModel", true);
        m.put("bralalin.BralalinViewModel", true);
        m.put("app.retouch.RetouchViewModel", true);
        m.put("home.HomeViewModel", true);
        m.put("remoteconfig.RemoteConfigViewModel", true);
        // All 30 names are distinct. For example, the two OnboardingViewModel entries differ by
        // package: app.onboarding.flow versus onboarding.
        ImmutableMap<String, Boolean> entries = m.buildOrThrow();

        // LazyClassKeyMap matches a Class against the stored names, so none of the listed classes
        // has to be loaded to build the map.
        return LazyClassKeyMap.of(entries);
    }
}
