/*
 * Builds the application's injected objects on demand: each SwitchingProvider is bound to one
 * integer id, and get() dispatches on that id to construct one object from the providers held by
 * AppComponent. The extension properties after the class give AppComponent's raw provider fields
 * typed names, so each case can call component.someProvider.get() and cast the result. Most cases
 * start from the application context and shared providers (dispatchers, coroutine scope, Json,
 * gRPC channels, the OkHttp client) and feed them into repositories, preference stores, analytics,
 * billing and network objects. The two worker properties at the end feed the assisted factories
 * that case 0 puts in Hilt's worker factory.
 */
package app.di

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import dagger.internal.Preconditions
import kotlinx.serialization.json.Json
import account.AnalyticsTracker
import account.RemoteDataSource
import analytics.Analytics
import analytics.AnalyticsRecorder
import analytics.AnalyticsSessionB
import analytics.AnalyticsTrackerB
import analytics.AnalyticsTrackerC
import analyticsconfig.ConfigKeys
import android.content.ContentResolver
import androidx.hilt.work.HiltWorkerFactory
import auth.AuthHeaderInterceptor
import billing.BillingPrefs as BillingConnection
import billing.BillingConnectionManager
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import config.ConfigProvider
import config.ConfigRepository
import config.ConfigSettings
import configimpl.ConfigSettingsImpl
import configstore.ConfigStore
import app.coroutines.AppDispatchers
import app.coroutines.CoroutineScopeProvider
import app.coroutines.DispatchersProvider
import db.DatabaseManager
import extras.ConfigExtras
import flipper.ApplicationRootCache
import headers.AuthInterceptor
import holders.SettingsRepoHolder
import interceptors.NetworkInterceptor
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import app.ui.screens.MultiActionLambda
import legals.LegalRepository
import legals.LegalsStore
import loader.AppLoader
import local.LocalPrefs
import media.DataSourceImpl
import modules.NetworkModule
import network.CheckedClient
import app.network.InternetChecker
import notifications.NotificationsProvider
import okhttp3.OkHttpClient
import okhttp3.Protocol
import veltenix.VeltenixApiClient as CreateProfileTracker
import profile.CreateProfileTracker2
import purchases.PurchaseManager
import remote.GrpcDataSource
import remoteconfig.ConfigRepositoryHolder
import repository.Repository
import veltenix.VeltenixRepository
import reshootstatus.VeltenixRepositoryHolder
import settings.SettingsSource
import app.storage.AppSessionPrefs
import storage.BasePrefs
import app.storage.NavigationPrefs
import app.storage.RateAppPrefs
import app.storage.UserPrefs
import stubs.GrpcStub
import sync.ConfigSync
import tasks.BackgroundTaskRunner
import token.AccountAuthSource
import token.GrpcAuthClient
import app.analytics.AnalyticsTracerPlugin
import analytics.AnalyticsSession
import tracking.EventsProvider
import analytics.SdkClientHolder
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider
import veltenix.app.core.network.veltenix.VeltenixStatusCheckWorker
import veltenix.app.core.legals.AcceptLegalsWorker

/**
 * One provider instance stands for one binding: the pair of component and id picks the branch of
 * get(), and both are JvmField so they are exposed as plain fields rather than getters.
 */
class SwitchingProvider(@JvmField val component: AppComponent, @JvmField val id: Int) :
    dagger.internal.Provider<Any> {
    /**
     * Every call runs the chosen branch again and returns a newly built object; nothing here
     * caches a result, so any reuse of instances has to come from the providers the component
     * hands out.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // The id is fixed at construction, so a provider built with an unknown id is only caught
        // at its first get(), by the else branch.
        return when (id) {
            0 -> {
                // Worker class name to the provider of its assisted factory.
                val entries = arrayOfNulls<Any>(4)
                entries[0] = "veltenix.app.core.legals.AcceptLegalsWorker"
                val namedProvider = component.acceptLegalsProvider
                entries[1] = namedProvider
                entries[2] = "veltenix.app.core.network.veltenix.VeltenixStatusCheckWorker"
                val namedProvider2 = component.veltenixStatusCheckProvider
                entries[3] = namedProvider2
                // HiltWorkerFactory looks workers up by the fully qualified class name it is
                // given, so each key must match the worker class exactly, or that worker cannot be
                // created through this factory.
                val workerFactories = ImmutableMap.of(
                    "veltenix.app.core.legals.AcceptLegalsWorker", namedProvider,
                    "veltenix.app.core.network.veltenix.VeltenixStatusCheckWorker", namedProvider2,
                )
                HiltWorkerFactory(workerFactories)
            }

            // The map is handed this provider itself and index 0; case 19 builds the same type
            // with index 1.
            1 -> StartupEntryPointsMap(this, 0)

            2 -> {
                val context = component.module.context
                // Dagger's check throws NullPointerException when the module returns a null
                // context, so the failure surfaces here before LegalRepository is constructed.
                Preconditions.checkNotNullFromProvides(context)
                // The provider named cacheStore yields the AnalyticsTracker that case 3 builds;
                // the same cast appears in cases 35, 38 and 39.
                val analyticsTracker = component.cacheStore.get() as AnalyticsTracker
                val authHeaderInterceptor2 = component.tokenInterceptorProvider.get() as AuthHeaderInterceptor
                val legalsStore = component.legalsProvider.get() as LegalsStore
                val dispatchersProvider = component.dispatchersProvider.get() as DispatchersProvider
                val json2 = component.jsonProvider.get() as Json
                val coroutineScopeProvider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                val internetChecker2 = component.internetCheckerProvider.get() as InternetChecker
                LegalRepository(
                    context,
                    analyticsTracker,
                    authHeaderInterceptor2,
                    legalsStore,
                    dispatchersProvider,
                    json2,
                    coroutineScopeProvider,
                    internetChecker2,
                )
            }

            3 -> {
                val coroutineScopeProvider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                val remoteDataProvider = component.remoteDataProvider.get() as RemoteDataSource
                val dispatchersProvider = component.dispatchersProvider.get() as DispatchersProvider
                // The tracker is wired to remote data over the gRPC channel from case 6 and to the
                // user preferences from case 14.
                AnalyticsTracker(
                    coroutineScopeProvider,
                    remoteDataProvider,
                    dispatchersProvider,
                    component.userPrefsProvider.get() as UserPrefs,
                )
            }

            4 -> {
                val dispatchers = component.dispatchersProvider.get() as DispatchersProvider
                // The scope provider depends only on the dispatchers, so dispatchers must be
                // resolvable before any case that asks for a coroutine scope.
                CoroutineScopeProvider(dispatchers)
            }

            5 -> {
                AppDispatchers()
            }

            6 -> {
                val channel = component.grpcChannelProvider.get() as ManagedChannel
                // RemoteDataSource talks over the channel from grpcChannelProvider, not over the
                // separate token channel used by case 10.
                RemoteDataSource(channel)
            }

            7 -> {
                component.provider
                val networkFlipper = component.networkFlipperPluginProvider.get() as NetworkFlipperPlugin
                val authHeaderInterceptor = component.headerInterceptorProvider.get() as AuthInterceptor
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // The channel is created by NetworkModule from the context and the interceptor
                // from headerInterceptorProvider, and it is checked for null the same way a Dagger
                // @Provides result would be.
                val channel = NetworkModule.provideChannel(ctx, authHeaderInterceptor)
                Preconditions.checkNotNullFromProvides(channel)
                channel
            }

            8 -> {
                NetworkFlipperPlugin()
            }

            9 -> {
                // The tracker provider itself is passed, not a tracker taken from it, so building
                // this interceptor does not build the analytics tracker.
                component.provider
                val accountManager = component.cacheStore
                val tokenDataSource = component.accountAuthProvider.get() as AccountAuthSource
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // Unlike case 13, this interceptor gets a real account token source from
                // accountAuthProvider.
                AuthInterceptor(accountManager, tokenDataSource, ctx)
            }

            10 -> {
                val internetChecker = component.internetCheckerProvider.get() as InternetChecker
                val channel = component.tokenChannelProvider.get() as ManagedChannel
                // The auth client uses tokenChannelProvider, which is a separate provider from the
                // grpcChannelProvider that the data sources use.
                GrpcAuthClient(
                    internetChecker,
                    channel,
                    component.coroutineScopeProvider.get() as CoroutineScopeProvider,
                    component.userPrefsProvider.get() as UserPrefs,
                    component.settingsProvider.get() as SettingsSource,
                    component.dispatchersProvider.get() as DispatchersProvider,
                )
            }

            11 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val provider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                // The checker gets the coroutine scope provider as well as the context, so
                // building it needs the scope, and with it the dispatchers.
                InternetChecker(ctx, provider)
            }

            12 -> {
                component.provider
                val networkFlipper = component.networkFlipperPluginProvider.get() as NetworkFlipperPlugin
                val authHeaderInterceptor = component.headerInterceptorProviderAlt.get() as AuthInterceptor
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // Same construction as case 7; the only difference is that the interceptor comes
                // from headerInterceptorProviderAlt.
                val channel = NetworkModule.provideChannel(ctx, authHeaderInterceptor)
                Preconditions.checkNotNullFromProvides(channel)
                channel
            }

            13 -> {
                component.provider
                val accountManager = component.cacheStore
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // This variant passes null in the token-source slot that case 9 fills from
                // accountAuthProvider.
                AuthInterceptor(accountManager, null, ctx)
            }

            14 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                UserPrefs(ctx)
            }

            15 -> {
                SettingsSource.Companion
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val json = component.jsonProvider.get() as Json
                SettingsSource(ctx, json)
            }

            16 -> {
                val builderAction = MultiActionLambda(12)
                // Json is configured inside its builder block by invoking the action with the
                // builder as receiver; every consumer that asks jsonProvider gets an instance set
                // up by that action.
                val json = Json { builderAction.invoke(this) }
                json
            }

            17 -> {
                val channel = component.grpcChannelProvider.get() as ManagedChannel
                // The header interceptor is built over the grpcChannelProvider channel and is what
                // tokenInterceptorProvider hands to LegalRepository in case 2.
                AuthHeaderInterceptor(channel)
            }

            18 -> {
                LegalsStore.Companion
                val json2 = component.jsonProvider.get() as Json
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                LegalsStore(ctx, json2)
            }

            19 -> {
                // Same map type as case 1, built with index 1 instead of 0.
                StartupEntryPointsMap(this, 1)
            }

            20 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val channel = component.grpcChannelProvider.get() as ManagedChannel
                val networkChecker = component.internetCheckerProvider.get() as InternetChecker
                val repository = CreateProfileTracker()
                repository.networkChecker = networkChecker
                // CallOptions.DEFAULT carries no deadline and no extra call settings, so any
                // per-call options have to be set on the stub later.
                val options = CallOptions.DEFAULT
                // The network checker and the stub are set before the tracker reaches
                // VeltenixRepository, so the repository never receives it with either field unset.
                repository.stub = GrpcStub(channel, options, 2)
                val dispatchers = component.dispatchersProvider.get() as DispatchersProvider
                // The repository receives the fully wired client together with the context and
                // dispatchers.
                VeltenixRepository(ctx, repository, dispatchers)
            }

            21 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val files = ctx.filesDir
                // Only a path under the app's private files directory is built; java.io.File does
                // not create the logs directory.
                File(files, "logs")
            }

            22 -> {
                AppLoader()
            }

            23 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val networkFlipper = component.networkFlipperPluginProvider.get() as NetworkFlipperPlugin
                LocalPrefs.Companion
                val prefsContext = component.module.context
                Preconditions.checkNotNullFromProvides(prefsContext)
                // Guava's ImmutableSet.of takes six fixed elements and a vararg, so the seventh
                // preference store is passed through the spread array; elements that are equal are
                // kept once, in first-seen order.
                val preferencesList = ImmutableSet.of(
                    LocalPrefs(prefsContext),
                    component.settingsProvider.get() as BasePrefs,
                    component.sharedProvider.get() as BasePrefs,
                    component.legalsProvider.get() as BasePrefs,
                    component.prefsProvider.get() as BasePrefs,
                    component.userPrefsProvider.get() as BasePrefs,
                    *arrayOf(component.additionalPrefsProvider.get() as BasePrefs),
                )
                val tracer = component.analyticsTracerProvider.get() as AnalyticsTracerPlugin
                val remoteConfig = component.remoteConfigProvider.get() as ConfigRepositoryHolder
                val dispatchers = component.dispatchersProvider.get() as DispatchersProvider
                // The providers above are resolved first, then a new ApplicationRootCache is
                // returned.
                ApplicationRootCache()
            }

            24 -> {
                BillingConnection.Companion
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val json3 = component.jsonProvider.get() as Json
                // BillingPrefs is imported under the name BillingConnection, so this builds the
                // preference store that sharedProvider hands out, not BillingConnectionManager
                // from case 52.
                BillingConnection(ctx, json3)
            }

            25 -> {
                AppSessionPrefs.Companion
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // This is the session preference store that prefsProvider returns to cases 34, 35
                // and the preference set in case 23.
                AppSessionPrefs(ctx)
            }

            26 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                NavigationPrefs(ctx)
            }

            27 -> {
                val dispatchers = component.dispatchersProvider.get() as DispatchersProvider
                // The tracer plugin is built only from the dispatchers and is shared through
                // analyticsTracerProvider with cases 23 and 35.
                AnalyticsTracerPlugin(dispatchers)
            }

            28 -> {
                val repositoryProvider = component.nestedSwitchingProvider
                val provider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                // The holder gets the raw nested provider, so the repository behind it is resolved
                // only when the holder calls it rather than when the holder is built.
                ConfigRepositoryHolder(repositoryProvider, provider)
            }

            29 -> {
                // All five slots are filled below; ImmutableSet.copyOf throws NullPointerException
                // on a null element, so leaving a slot empty would fail at build time.
                val entries = arrayOfNulls<Any>(5)
                val configProvider = component.configProvider.get() as ConfigProvider
                entries[0] = ConfigKeys(configProvider)
                entries[1] = AppComponent.createPerfTracker(component)
                entries[2] = component.configSettingsProvider.get() as ConfigSettings
                component.configProvider.get() as ConfigProvider
                entries[3] = ConfigExtras()
                entries[4] = AppComponent.createContextTracker(component)
                // copyOf keeps first-occurrence order and drops elements that are equal to an
                // earlier one, so the set can end up with fewer than five members.
                ImmutableSet.copyOf(entries)
            }

            30 -> {
                val remoteConfig = component.remoteConfigProvider.get() as ConfigRepositoryHolder
                val local = component.configStoreProvider.get() as ConfigStore
                // The repository joins the remote configuration holder from case 28 with the local
                // ConfigStore from case 31.
                ConfigRepository(remoteConfig, local)
            }

            31 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                ConfigStore(ctx)
            }

            32 -> {
                val configProvider = component.configProvider.get() as ConfigProvider
                ConfigSettingsImpl(configProvider)
            }

            33 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val dispatchers = component.dispatchersProvider.get() as DispatchersProvider
                SdkClientHolder(ctx, dispatchers)
            }

            34 -> {
                val analytics = component.analyticsProvider.get() as Analytics
                // The tracker wraps the Analytics from case 35, and the session takes it together
                // with the session preferences.
                val tracker = AnalyticsTrackerB(analytics, 0)
                val prefs = component.prefsProvider.get() as AppSessionPrefs
                AnalyticsSessionB(tracker, prefs)
            }

            35 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val tracerPlugin = component.analyticsTracerProvider.get() as AnalyticsTracerPlugin
                val coroutineScopeProvider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                val configSettingsProvider = component.configProvider.get() as ConfigProvider
                // A new ConfigKeys is built here from the config provider, as case 29 does for its
                // set, instead of being taken from a provider.
                val configSettings = ConfigKeys(configSettingsProvider)
                val prefs2 = component.prefsProvider.get() as AppSessionPrefs
                val analyticsTracker = component.cacheStore.get() as AnalyticsTracker
                VeltenixRepositoryHolder.Companion
                val veltenixRepository = component.veltenixRepositoryProvider.get() as VeltenixRepository
                // The repository holder is created fresh on every call, around the repository from
                // veltenixRepositoryProvider.
                val veltenixRepositoryHolder = VeltenixRepositoryHolder(veltenixRepository)
                val repository = component.repositoryProvider.get() as Repository
                val settingsFlowProvider = SettingsRepoHolder()
                // The repository is assigned before the holder is passed to AnalyticsTrackerC, so
                // the tracker never receives a holder without it.
                settingsFlowProvider.repository = repository
                val notificationProvider = component.notificationProvider.get() as NotificationsProvider
                // This wrapper gathers configuration, session preferences, the analytics tracker,
                // repository holders and notifications, and becomes the third argument of
                // Analytics.
                val wrapper = AnalyticsTrackerC(
                    coroutineScopeProvider,
                    configSettings,
                    prefs2,
                    analyticsTracker,
                    veltenixRepositoryHolder,
                    settingsFlowProvider,
                    notificationProvider,
                )
                val prefs3 = component.prefsProvider.get() as AppSessionPrefs
                val dispatchers3 = component.dispatchersProvider.get() as DispatchersProvider
                val provider9 = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                val eventProvider = component.eventsProvider.get() as EventsProvider
                val sdkClientAB = component.sdkClientHolderProvider.get() as SdkClientHolder
                val analyticsB = component.analyticsSessionProvider.get() as AnalyticsSession
                // Analytics combines the context, tracer, wrapper, preferences, dispatchers,
                // scope, event provider, SDK client holder and analytics session; building it
                // resolves every one of those providers first.
                Analytics(
                    ctx,
                    tracerPlugin,
                    wrapper,
                    prefs3,
                    dispatchers3,
                    provider9,
                    eventProvider,
                    sdkClientAB,
                    analyticsB,
                )
            }

            36 -> {
                val internetChecker = component.internetCheckerProvider.get() as InternetChecker
                val channel = component.grpcChannelProvider.get() as ManagedChannel
                // A new profile client is made on every call over the shared gRPC channel;
                // Repository gets it together with the billing preference store and user
                // preferences.
                val profileCreator = CreateProfileTracker2(internetChecker, channel)
                val dispatchersProvider = component.dispatchersProvider.get() as DispatchersProvider
                val provider10 = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                val connection = component.sharedProvider.get() as BillingConnection
                val userPrefs = component.userPrefsProvider.get() as UserPrefs
                Repository(
                    profileCreator,
                    dispatchersProvider,
                    provider10,
                    connection,
                    userPrefs,
                )
            }

            37 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val legalRepository = component.legalRepositoryProvider.get() as LegalRepository
                // Notifications depend on LegalRepository, so building them goes through case 2's
                // whole dependency chain.
                NotificationsProvider(ctx, legalRepository)
            }

            38 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val dispatchers = component.dispatchersProvider.get() as DispatchersProvider
                val analyticsTracker = component.cacheStore.get() as AnalyticsTracker
                // The event provider and the session in case 39 take the same three inputs:
                // context, dispatchers and the analytics tracker.
                EventsProvider(ctx, dispatchers, analyticsTracker)
            }

            39 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val dispatchers2 = component.dispatchersProvider.get() as DispatchersProvider
                val analyticsTracker2 = component.cacheStore.get() as AnalyticsTracker
                AnalyticsSession(ctx, dispatchers2, analyticsTracker2)
            }

            40 -> {
                val analytics = component.analyticsProvider.get() as Analytics
                val veltenixRepository = component.veltenixRepositoryProvider.get() as VeltenixRepository
                val coroutineScopeProvider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                // The recorder ties Analytics to the repository and runs on the shared coroutine
                // scope.
                AnalyticsRecorder(analytics, veltenixRepository, coroutineScopeProvider)
            }

            41 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val files = ctx.cacheDir
                val cacheDir = File(files, "exoplayer/")
                // The exoplayer directory under the cache directory is created only if it is not
                // already there; mkdir creates just that last level.
                if (!cacheDir.exists()) {
                    cacheDir.mkdir()
                }
                // NoOpCacheEvictor never evicts, so the media cache grows without a size limit for
                // as long as this SimpleCache is used.
                val evictor = NoOpCacheEvictor()
                val applicationContext = ctx.applicationContext
                // The database provider is built on the application context rather than the module
                // context, so it is not tied to a shorter-lived context.
                val databaseProvider = StandaloneDatabaseProvider(applicationContext)
                // Media3 allows only one SimpleCache per directory at a time, so this case must
                // not run twice for the same folder while an earlier instance is still open.
                SimpleCache(cacheDir, evictor, databaseProvider)
            }

            42 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val coroutineScopeProvider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                val analyticsB = component.analyticsSessionProvider.get() as AnalyticsSession
                // DatabaseManager takes the analytics session next to the context and scope, so
                // building the database also builds the analytics session from case 39.
                DatabaseManager(ctx, coroutineScopeProvider, analyticsB)
            }

            43 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val appFilesDir = ctx.filesDir
                // As in case 21, this only forms the path of cache_dir under the files directory;
                // the folder is not created.
                File(appFilesDir, "cache_dir")
            }

            44 -> {
                val channel = component.grpcChannelProvider.get() as ManagedChannel
                val internetChecker = component.internetCheckerProvider.get() as InternetChecker
                // Same two inputs as CreateProfileTracker2 in case 36: the internet checker and
                // the shared gRPC channel.
                GrpcDataSource(internetChecker, channel)
            }

            45 -> {
                component.provider
                val builder = OkHttpClient.Builder()
                val secondsTimeUnit = TimeUnit.SECONDS
                // Connect, read and write timeouts are each set to 10 seconds.
                builder.connectTimeout(10, secondsTimeUnit)
                builder.readTimeout(10, secondsTimeUnit)
                builder.writeTimeout(10, secondsTimeUnit)
                // Only HTTP/1.1 is offered.
                val http1ProtocolType = Protocol.HTTP_1_1
                val protocols = listOf(http1ProtocolType)
                val httpProtocols = protocols.toMutableList()
                val h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE
                // With the list holding only HTTP_1_1, this check passes because HTTP/1.1 is
                // present, and the h2-prior-knowledge check below passes because that protocol is
                // absent.
                if (!httpProtocols.contains(h2PriorKnowledge) && !httpProtocols.contains(http1ProtocolType)) {
                    throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $httpProtocols")
                }
                if (httpProtocols.contains(h2PriorKnowledge) && httpProtocols.size > 1) {
                    throw IllegalArgumentException(
                        "protocols containing h2_prior_knowledge cannot use other protocols: $httpProtocols"
                    )
                }
                if (httpProtocols.contains(Protocol.HTTP_1_0)) {
                    throw IllegalArgumentException("protocols must not contain http/1.0: $httpProtocols")
                }
                // The cast to a nullable element type lets contains(null) be asked of a list typed
                // as non-null; for the single HTTP_1_1 list it is false.
                if ((httpProtocols as List<Protocol?>).contains(null)) {
                    throw IllegalArgumentException("protocols must not contain null")
                }
                // Removing SPDY_3 is a no-op here, so the list reaching the builder is still
                // exactly HTTP_1_1, wrapped as unmodifiable.
                httpProtocols.remove(Protocol.SPDY_3)
                val immutableProtocols = Collections.unmodifiableList(httpProtocols)
                builder.protocols(immutableProtocols)
                // Each call builds a separate client with these settings; the client that case 55
                // wraps comes from okHttpClientProvider.
                builder.build()
            }

            46 -> {
                val flipperPlugin = component.networkFlipperPluginProvider.get() as NetworkFlipperPlugin
                val okhttpInterceptor = FlipperOkhttpInterceptor(flipperPlugin)
                // The set holds one interceptor that forwards OkHttp traffic to the network plugin
                // taken from networkFlipperPluginProvider.
                ImmutableSet.of(okhttpInterceptor)
            }

            47 -> {
                val contentResolver = component.contentResolverProvider.get() as ContentResolver
                val dispatchers2 = component.dispatchersProvider.get() as DispatchersProvider
                val files = component.cacheFilesDirProvider.get() as File
                DataSourceImpl()
            }

            48 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                val contentResolver2 = ctx.contentResolver
                // The content resolver gets the same null check as a Dagger @Provides result
                // before it is returned.
                Preconditions.checkNotNullFromProvides(contentResolver2)
                contentResolver2
            }

            49 -> {
                // The task runner is built only from the dispatchers.
                BackgroundTaskRunner(component.dispatchersProvider.get() as DispatchersProvider)
            }

            50 -> {
                val remoteConfig = component.remoteConfigProvider.get() as ConfigRepositoryHolder
                val store = component.configStoreProvider.get() as ConfigStore
                val dispatchers = component.dispatchersProvider.get() as DispatchersProvider
                val json5 = component.jsonProvider.get() as Json
                // Config sync writes remote configuration into the local store and decodes it with
                // the shared Json from case 16.
                ConfigSync(remoteConfig, store, dispatchers, json5)
            }

            51 -> {
                val repository = component.repositoryProvider.get() as Repository
                val coroutineScopeProvider = component.coroutineScopeProvider.get() as CoroutineScopeProvider
                val dispatchersProvider = component.dispatchersProvider.get() as DispatchersProvider
                val connection = component.billingConnectionProvider.get() as BillingConnectionManager
                val connection2 = component.sharedProvider.get() as BillingConnection
                val userPrefs = component.userPrefsProvider.get() as UserPrefs
                // The manager is built from BillingConnectionManager, the repository and the
                // dispatchers.
                PurchaseManager(connection, repository, dispatchersProvider)
            }

            52 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // The connection manager runs its work on the shared coroutine scope together with
                // the application context.
                BillingConnectionManager(
                    ctx,
                    component.coroutineScopeProvider.get() as CoroutineScopeProvider,
                )
            }

            53 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // ServiceHolder is built from the context alone.
                ServiceHolder(ctx)
            }

            54 -> {
                val ctx = component.module.context
                Preconditions.checkNotNullFromProvides(ctx)
                // Rate-app preferences are also exposed under the name rateAppPrefsProvider.
                RateAppPrefs(ctx)
            }

            55 -> {
                // The OkHttp client from case 45 is wrapped in CheckedClient and paired with the
                // internet checker inside NetworkInterceptor.
                val client = CheckedClient(component.okHttpClientProvider.get() as OkHttpClient)
                NetworkInterceptor(
                    client,
                    component.internetCheckerProvider.get() as InternetChecker,
                )
            }

            else -> {
                // Ids 0 through 55 each have a branch, so only an id outside that range lands
                // here; the id travels as the error's message.
                throw AssertionError(id)
            }
        }
    }
}

// The names SwitchingProvider gives AppComponent's providers (D34: by the id each is built with).
val ApplicationContextModule.context get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

/**
 * Each property reads one raw provider field of AppComponent and narrows it with typed(); the cast
 * is unchecked, so a field that holds another type fails only where its value is cast or used.
 */
val AppComponent.dispatchersProvider: Provider<DispatchersProvider> get() = providerD.typed()
val AppComponent.coroutineScopeProvider: Provider<CoroutineScopeProvider> get() = providerE.typed()
val AppComponent.networkFlipperPluginProvider: Provider<NetworkFlipperPlugin> get() = providerF.typed()
val AppComponent.internetCheckerProvider: Provider<InternetChecker> get() = providerH.typed()
val AppComponent.headerInterceptorProviderAlt: Provider<AuthInterceptor> get() = providerI.typed()
val AppComponent.tokenChannelProvider: Provider<ManagedChannel> get() = providerJ.typed()
val AppComponent.userPrefsProvider: Provider<UserPrefs> get() = providerK.typed()
val AppComponent.jsonProvider: Provider<Json> get() = providerL.typed()
val AppComponent.settingsProvider: Provider<SettingsSource> get() = providerM.typed()
val AppComponent.accountAuthProvider: Provider<AccountAuthSource> get() = providerN.typed()
val AppComponent.headerInterceptorProvider: Provider<AuthInterceptor> get() = providerO.typed()
val AppComponent.grpcChannelProvider: Provider<ManagedChannel> get() = providerP.typed()
val AppComponent.remoteDataProvider: Provider<RemoteDataSource> get() = providerQ.typed()
val AppComponent.tokenInterceptorProvider: Provider<AuthHeaderInterceptor> get() = providerR.typed()
val AppComponent.legalsProvider: Provider<LegalsStore> get() = providerS.typed()
val AppComponent.legalRepositoryProvider: Provider<LegalRepository> get() = providerT.typed()
val AppComponent.veltenixRepositoryProvider: Provider<VeltenixRepository> get() = providerV.typed()
val AppComponent.sharedProvider: Provider<BillingConnection> get() = providerAAlt.typed()
val AppComponent.prefsProvider: Provider<AppSessionPrefs> get() = providerBAlt.typed()
val AppComponent.additionalPrefsProvider: Provider<NavigationPrefs> get() = providerCAlt.typed()
val AppComponent.analyticsTracerProvider: Provider<AnalyticsTracerPlugin> get() = providerDAlt.typed()
val AppComponent.remoteConfigProvider: Provider<ConfigRepositoryHolder> get() = cacheStoreAlt.typed()
/**
 * This one stays untyped and hands out the raw field as it is; case 28 passes it straight to
 * ConfigRepositoryHolder.
 */
val AppComponent.nestedSwitchingProvider get() = providerIAlt
val AppComponent.configProvider: Provider<ConfigProvider> get() = providerGAlt.typed()
val AppComponent.configStoreProvider: Provider<ConfigStore> get() = providerFAlt.typed()
val AppComponent.configSettingsProvider: Provider<ConfigSettings> get() = providerHAlt.typed()
val AppComponent.sdkClientHolderProvider: Provider<SdkClientHolder> get() = providerJAlt.typed()
val AppComponent.analyticsProvider: Provider<Analytics> get() = providerOAlt.typed()
val AppComponent.repositoryProvider: Provider<Repository> get() = providerKAlt.typed()
val AppComponent.notificationProvider: Provider<NotificationsProvider> get() = providerLAlt.typed()
val AppComponent.eventsProvider: Provider<EventsProvider> get() = providerMAlt.typed()
val AppComponent.analyticsSessionProvider: Provider<AnalyticsSession> get() = providerNAlt.typed()
val AppComponent.cacheFilesDirProvider: Provider<File> get() = providerTAlt.typed()
val AppComponent.okHttpClientProvider: Provider<OkHttpClient> get() = providerWAlt.typed()
val AppComponent.contentResolverProvider: Provider<ContentResolver> get() = providerXAlt.typed()
val AppComponent.billingConnectionProvider: Provider<BillingConnectionManager> get() = providerB0.typed()

// The names SwitchingProvider2 gives some of the same providers.
val AppComponent.accountManagerProvider: Provider<AnalyticsTracker> get() = cacheStore.typed()
/**
 * These aliases return the very same providers as the properties they name, so both names always
 * give identical objects.
 */
val AppComponent.managedChannelProvider get() = grpcChannelProvider
val AppComponent.sessionPrefsProvider get() = prefsProvider
val AppComponent.navigationPrefsProvider get() = additionalPrefsProvider
val AppComponent.purchaseManagerProvider: Provider<PurchaseManager> get() = providerC0.typed()
val AppComponent.rateAppPrefsProvider: Provider<RateAppPrefs> get() = providerE0.typed()

/**
 * Because of type erasure the cast checks nothing at runtime; the wrong element type only shows up
 * as a ClassCastException at the later use.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> javax.inject.Provider<*>.typed() = this as Provider<T>

// The assisted factory of the status-check worker, keyed by its class name in the worker factory (id 0).
val AppComponent.veltenixStatusCheckProvider: Provider<WorkerAssistedFactory<out ListenableWorker>>
    get() = Provider {
        // Each property read returns a new Provider, and each factory it yields resolves the
        // repository and dispatchers only when a worker is created, not when the factory is built.
        WorkerAssistedFactory { context, params ->
            VeltenixStatusCheckWorker(
                context,
                params,
                veltenixRepositoryProvider.get() as VeltenixRepository,
                dispatchersProvider.get() as DispatchersProvider,
            )
        }
    }

// The assisted factory of the legals worker, keyed by its class name in the worker factory (id 0).
val AppComponent.acceptLegalsProvider: Provider<WorkerAssistedFactory<out ListenableWorker>>
    get() = Provider {
        // The LegalRepository is taken from its provider at worker creation time, so every worker
        // built gets whatever that provider returns then.
        WorkerAssistedFactory { context, params ->
            AcceptLegalsWorker(context, params, legalRepositoryProvider.get() as LegalRepository)
        }
    }
