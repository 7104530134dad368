package app.di

import android.content.ContentResolver
import app.billing.BillingRepository
import appstatus.BrokenAppHandler
import app.paywallconfig.PaywallConfig
import billing.BillingPrefs
import config.CreateProfileConfig
import images.UploadImageRepository
import java.io.File
import java.util.WeakHashMap
import javax.inject.Provider
import notifications.NotificationsProvider
import permissions.PermissionsProvider
import sync.ConfigSync

// The names SwitchingProvider2 gives AppComponent's providers, by the type each view model takes.
val AppComponent.contextHolderProvider: Provider<BillingRepository> get() = repositoryProvider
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

/** The paywall chosen for each placement (none configured: no placement shows one). */
fun wrapperFactory(component: AppComponent) = PaywallConfig()

private val singles = WeakHashMap<AppComponent, MutableMap<Class<*>, Any>>()

private inline fun <reified T : Any> AppComponent.single(crossinline create: () -> T) = Provider {
    synchronized(singles) { singles.getOrPut(this) { HashMap() }.getOrPut(T::class.java) { create() } as T }
}

@Suppress("UNCHECKED_CAST")
private fun <T> javax.inject.Provider<*>.typed() = this as Provider<T>
