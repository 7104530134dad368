/*
 * Gives AppComponent's providers the names that the view-model factories look up. It adds
 * one-per-component providers for bindings that have no field of their own, and it builds the
 * paywall config from the app config's keys.
 */
package app.di

import android.content.ContentResolver
import app.analytics2.FirstProfilePaywallPlacement
import app.billing.BillingRepository
import appstatus.BrokenAppHandler
import app.paywall.PaywallType
import app.paywallconfig.PaywallConfig
import billing.BillingPrefs
import config.CreateProfileConfig
import images.UploadImageRepository
import java.io.File
import java.util.WeakHashMap
import javax.inject.Provider
import notifications.NotificationsProvider
import paywall.ReshootsPaywallPlacement
import permissions.PermissionsProvider
import sync.ConfigSync

// The names SwitchingProvider2 gives AppComponent's providers, by the type each view model takes.
val AppComponent.contextHolderProvider: Provider<BillingRepository> get() = repositoryProvider
/**
 * providerA0 is cast unchecked by typed(), so a wrong element type only fails where a value is
 * taken from the provider.
 */
val AppComponent.syncManagerProvider: Provider<ConfigSync> get() = providerA0.typed()
val AppComponent.sharedStateProvider: Provider<BillingPrefs> get() = sharedProvider
val AppComponent.storageClientProvider: Provider<ContentResolver> get() = contentResolverProvider
val AppComponent.cacheDirProvider: Provider<File> get() = cacheFilesDirProvider
val AppComponent.scoreRepositoryProvider get() = rateAppPrefsProvider
val AppComponent.messageRepositoryProvider: Provider<NotificationsProvider> get() = notificationProvider

// Bindings with no field of their own: one instance per component.
val AppComponent.imageRepositoryProvider: Provider<UploadImageRepository>
    get() = single { UploadImageRepository(module.context) }
val AppComponent.appStartTrackerProvider: Provider<CreateProfileConfig> get() = single { CreateProfileConfig() }
val AppComponent.brokenAppHandlerProvider: Provider<BrokenAppHandler> get() = single { BrokenAppHandler() }
val AppComponent.uploadQueueProvider: Provider<PermissionsProvider> get() = single { PermissionsProvider() }

/** The paywall chosen for each placement: the type the app's config names under the placement's key (none: no paywall). */
fun wrapperFactory(component: AppComponent): PaywallConfig {
    // Reads the config on every call, and each call builds a new PaywallConfig.
    val config = component.configProvider.get()
    // Placements whose key the config lacks, where lookup gives null, are left out. If only
    // first_profile_paywall is set, the map has one entry.
    return PaywallConfig(paywallKeys.mapNotNull { (placement, key) -> config.lookup(key)?.let { placement to PaywallType(it) } }.toMap())
}

/**
 * Maps each placement to the config key that its paywall type is read from. A pair added here is
 * picked up by wrapperFactory with no other change.
 */
private val paywallKeys = mapOf<Any, String>(
    FirstProfilePaywallPlacement to "first_profile_paywall",
    ReshootsPaywallPlacement to "reshoots_paywall",
)

/**
 * Keys are held weakly, so a component that is no longer reachable can drop out together with its
 * cached instances.
 */
private val singles = WeakHashMap<AppComponent, MutableMap<Class<*>, Any>>()

/**
 * The provider captures the component as this and T's class as the cache key, so two bindings of
 * the same class on one component share one instance. create runs under the lock, at most once per
 * component and class.
 */
private inline fun <reified T : Any> AppComponent.single(crossinline create: () -> T) = Provider {
    synchronized(singles) { singles.getOrPut(this) { HashMap() }.getOrPut(T::class.java) { create() } as T }
}

/**
 * The cast never fails at run time because generics are erased; a mismatch shows up only where a
 * value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> javax.inject.Provider<*>.typed() = this as Provider<T>
