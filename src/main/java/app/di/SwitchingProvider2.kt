/*
 * Builds the object for one dependency-injection binding as a Dagger Provider<Any>, choosing it by
 * the integer switchId fixed at construction. Each get() call runs one branch. That branch pulls
 * shared dependencies from component or from holder.appComponent, constructs the view model or
 * helper for that id, and returns it typed as Any. Ids outside 0..29 throw AssertionError. Most
 * branches only wire constructor arguments, but id 20 also starts flow collections: the update
 * status pipeline in the view model's viewModelScope, and three purchase collectors in the
 * purchase manager's scope. Nothing is cached here, so how often the caller calls get() decides
 * how many objects and collections exist.
 */
package app.di

import account.AccountViewModel
import app.createprofile3.AgeViewModel
import dorbetia.ChatConnector
import androidx.lifecycle.viewModelScope
import app.statelambdas.StateLambda
import app.update2.UpdateEventLambda
import app.update2.UpdateViewModel
import remoteconfig.RemoteConfigViewModel
import app.update2.emitFalseSuspend
import app.update2.emitOkStatusSuspend
import app.update2.handleUpdateStateSuspend
import app.updatecontract.StateBuilder
import appstatus.AppStatusManager
import appstatus.DeviceInfo
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds
import update.FetchUpdateStatus
import updateapi.UpdateServiceStub as ServiceStub
import updater.NavigateEffect
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import checks.NotNullChecks
import dalnebex.viewmodel.DalneBexViewModel
import app.chooseprofile.ChooseProfileViewModel
import app.biometric.consent.BiometricConsentViewModel
import app.createprofile.CreateProfileViewModel
import app.analytics2.DispatchHolder
import createprofile.EyesViewModel
import app.obrivo.ReminderScheduler
import images.GalleryRepository
import app.createprofile.state.FaceShapeViewModel
import app.createprofile2.FaceZonesViewModel
import hairstyle.HairStyleViewModel
import home.HomeViewModel
import dagger.internal.Provider
import intro.IntroViewModel
import app.makeup.MakeupViewModel
import app.media.ChoosePhotosViewModel
import app.onboarding.flow.OnboardingViewModel
import pager.PagerViewModel
import panel.PanelActions
import app.paywall.ui.PaywallViewModel
import photos.PhotoTipsViewModel
import app.core2.TaskDispatcher
import app.network.sync.DataSender
import bralalin.BralalinViewModel
import result.ResultViewModel
import app.retouch.RetouchViewModel
import saver.GallerySaver
import settingsmodel.SettingsViewModel
import util.getShortVersion
import start.StartViewModel
import subscription.SubscriptionViewModel
import sync.SyncViewModel
import helpers.AppHelpers

/**
 * Holds the two component graphs and the id given at construction; the id is a val, so one
 * instance always serves the same binding.
 */
class SwitchingProvider2(
    val component: AppComponent,
    val holder: TransportComponent,
    val switchId: Int
) : Provider<Any> {
    /**
     * Every branch ends in a constructor call, so each get() returns a newly built top-level
     * object. Its arguments are whatever the providers return.
     */
    override fun get(): Any = when (switchId) {
        0 -> {
            // The handle passed to most view models comes from holder.lifecycle, the transport
            // holder, not from component.
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            AgeViewModel(handle, analytics)
        }

        1 -> {
            val handle = holder.lifecycle
            val context = component.module.context
            // The context is passed to NotNullChecks.requireProvided before it is handed on, and
            // later branches repeat this pattern.
            NotNullChecks.requireProvided(context)
            val appComponent = holder.appComponent
            // The image repository and dispatchers come from holder.appComponent rather than
            // component, and are combined into a DispatchHolder built for this connector alone.
            val imageRepository = appComponent.imageRepositoryProvider.get()
            val dispatchers = appComponent.dispatchersProvider.get()
            val dispatchHolder = DispatchHolder(imageRepository, dispatchers)
            // The transport client is made from holder by
            // TransportComponent.createTransportClient; id 9 makes the same call, so each of those
            // branches uses its own call's result.
            val transportClient = TransportComponent.createTransportClient(holder)
            val contextHolder = component.contextHolderProvider.get()
            // wrapperFactory(component) is called again in each branch that needs it (ids 1, 6,
            // 15, 16, 26 and 28), so no branch shares a result with another.
            val wrapperFactory = wrapperFactory(component)
            val analytics = component.analyticsProvider.get()
            ChatConnector(handle, context, dispatchHolder, transportClient, contextHolder, wrapperFactory, analytics)
        }

        // Ids 2 and 18 take no dependencies and construct their view model directly.
        2 -> PhotoTipsViewModel()
        3 -> {
            val accountManager = component.accountManagerProvider.get()
            AccountViewModel(accountManager)
        }

        4 -> {
            // BiometricConsentViewModel receives the lifecycle handle as its last argument, while
            // most branches pass it first.
            val legalRepository = component.legalRepositoryProvider.get()
            val dispatchers = component.dispatchersProvider.get()
            val analytics = component.analyticsProvider.get()
            val handle = holder.lifecycle
            BiometricConsentViewModel(legalRepository, dispatchers, analytics, handle)
        }

        5 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            val legalRepository = component.legalRepositoryProvider.get()
            // DalneBexViewModel reads the same component.legalRepositoryProvider as ids 4, 7, 19,
            // 20, 22, 24, 26 and 28.
            DalneBexViewModel(handle, analytics, legalRepository)
        }

        6 -> {
            val handle = holder.lifecycle
            val contextHolder = component.contextHolderProvider.get()
            val wrapperFactory = wrapperFactory(component)
            val analytics = component.analyticsProvider.get()
            // Ids 6, 15 and 16 pass their four inputs in the same order: analytics, context
            // holder, handle, wrapper factory.
            ReminderScheduler(analytics, contextHolder, handle, wrapperFactory)
        }

        7 -> {
            val handle = holder.lifecycle
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val legalRepository = component.legalRepositoryProvider.get()
            val contentResolver = component.contentResolverProvider.get()
            val internetChecker = component.internetCheckerProvider.get()
            val dispatchers = component.dispatchersProvider.get()
            val appContext = component.module.context
            NotNullChecks.requireProvided(appContext)
            // The dialogNavigator argument is a GalleryRepository built here, not taken from a
            // provider, and transportClient is the image repository from component.
            val dialogNavigator = GalleryRepository()
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val transportClient = component.imageRepositoryProvider.get()
            val appStartTracker = component.appStartTrackerProvider.get()
            val analytics = component.analyticsProvider.get()
            // Arguments are positional, so the order handle, context, legalRepository,
            // dialogNavigator, veltenixRepository, transportClient, appStartTracker, analytics
            // must match the constructor.
            ChoosePhotosViewModel(
                handle, context, legalRepository, dialogNavigator, veltenixRepository,
                transportClient, appStartTracker, analytics
            )
        }

        8 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            // The checked context is passed last, after the veltenix repository.
            ChooseProfileViewModel(handle, analytics, veltenixRepository, context)
        }

        9 -> {
            val handle = holder.lifecycle
            val transportClient = TransportComponent.createTransportClient(holder)
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val navigationPrefs = component.navigationPrefsProvider.get()
            val analytics = component.analyticsProvider.get()
            // This branch gets its own transport client from createTransportClient(holder), next
            // to the veltenix repository and navigation prefs.
            CreateProfileViewModel(handle, transportClient, veltenixRepository, navigationPrefs, analytics)
        }

        10 -> {
            val context = component.module.context
            // The version code is read from the PackageInfo for this app's own package, and
            // PackageInfoCompat returns it as a long.
            val versionCode = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            // Kotlin evaluates the infix and before !=, so this is (flags and FLAG_DEBUGGABLE) !=
            // 0. With flags 0x3 the masked value is 0x2 and debuggable is true; with flags 0x1 it
            // is 0 and false.
            val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            // The version name comes from getShortVersion and the code as a decimal string, so
            // code 1042 arrives as "1042".
            SettingsViewModel(
                component.veltenixRepositoryProvider.get(), component.userPrefsProvider.get(), context.getShortVersion(),
                versionCode.toString(), debuggable
            )
        }

        11 -> {
            val handle = holder.lifecycle
            val syncManager = component.syncManagerProvider.get()
            SyncViewModel(handle, syncManager)
        }

        12 -> {
            // SubscriptionViewModel reads the same purchaseManagerProvider that ids 20 and 24 use.
            val purchaseManager = component.purchaseManagerProvider.get()
            val sharedState = component.sharedStateProvider.get()
            SubscriptionViewModel(purchaseManager, sharedState)
        }

        13 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            EyesViewModel(handle, analytics)
        }

        14 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            FaceShapeViewModel(handle, analytics)
        }

        15 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            val wrapperFactory = wrapperFactory(component)
            val contextHolder = component.contextHolderProvider.get()
            FaceZonesViewModel(analytics, contextHolder, handle, wrapperFactory)
        }

        16 -> {
            val handle = holder.lifecycle
            val contextHolder = component.contextHolderProvider.get()
            val wrapperFactory = wrapperFactory(component)
            val analytics = component.analyticsProvider.get()
            OnboardingViewModel(analytics, contextHolder, handle, wrapperFactory)
        }

        17 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            HairStyleViewModel(handle, analytics)
        }

        18 -> IntroViewModel()
        19 -> {
            val legalRepository = component.legalRepositoryProvider.get()
            PanelActions(legalRepository)
        }

        20 -> {
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val appComponent = holder.appComponent
            val contextModule = appComponent.module
            val deviceContext = contextModule.context
            NotNullChecks.requireProvided(deviceContext)
            // The device and client contexts are both read from holder.appComponent.module and
            // checked each time. The context used for the Play services check comes from
            // component.module.
            val deviceInfo = DeviceInfo(deviceContext)
            val sessionPrefs = appComponent.sessionPrefsProvider.get()
            val clientContext = contextModule.context
            NotNullChecks.requireProvided(clientContext)
            val accountManager = appComponent.accountManagerProvider.get()
            // The account, the backend's update service and the context are all given before the
            // holder is passed to FetchUpdateStatus, which receives it fully populated.
            val sdkClientHolder = NavigateEffect(accountManager, ServiceStub(emptyMap()), clientContext)
            // FetchUpdateStatus wraps the NavigateEffect built just above, whose service stub is
            // constructed with an empty map.
            val saverWrapper = FetchUpdateStatus(sdkClientHolder)
            val internetChecker = appComponent.internetCheckerProvider.get()
            NotNullChecks.requireProvided(clientContext)
            // AppStatusManager gathers device info, session prefs, the fetch wrapper, the internet
            // checker and the client context. Its statusFlow() is the source collected below.
            val appStatusManager = AppStatusManager(deviceInfo, sessionPrefs, saverWrapper, internetChecker, clientContext)
            val brokenAppHandler = component.brokenAppHandlerProvider.get()
            val legalRepository = component.legalRepositoryProvider.get()
            val dispatchers = component.dispatchersProvider.get()
            // The state builder given to UpdateViewModel is constructed with all three arguments
            // null.
            val stateBuilder = StateBuilder(null, null, null)
            // The view model is created before the flows because updateJob, reduceState and
            // dispatchEvent all need the instance. It is returned only after its collection has
            // been started or its fallback state set.
            val viewModel = UpdateViewModel(stateBuilder)
            // Without Play services the status flows are not started
            val servicesAvailable = try {
                // isGooglePlayServicesAvailable returns 0, ConnectionResult.SUCCESS, only when
                // Play services is usable at the given version code. Any other result code leaves
                // servicesAvailable false.
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
                    context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                ) == 0
            } catch (e: NoClassDefFoundError) {
                // If the Play services classes are absent at run time, the lookup fails with
                // NoClassDefFoundError, and this is treated the same as unavailable.
                false
            }
            if (servicesAvailable) {
                // Connectivity values are compared with true, so both false and null map to false
                // and are then filtered out.
                val connection = internetChecker.connectivityFlow
                // Repeated equal connection states are dropped here, so the status check runs only
                // when the device is online and the connection state actually changes.
                val distinctConnection = connection.map { it == true }.filter { it }.distinctUntilChanged()
                // flatMapLatest cancels a status check still running for an older connection value
                // when a newer one arrives, so only the latest connection state produces statuses.
                val statusFlow = distinctConnection.flatMapLatest { appStatusManager.statusFlow() }
                // A failed check counts as an OK status. Equal consecutive app statuses are
                // dropped so the combine step is not re-run for a status that did not change.
                val appStatus = statusFlow.catch { emitOkStatusSuspend() }.distinctUntilChanged()
                // The broken-app state goes into combine as it is, with no distinctUntilChanged
                // applied here.
                val brokenApp = brokenAppHandler.state
                // A burst of legal changes within one second yields only the last one, and mapLatest
                // drops a check still running for an older one. A failed check counts as allowed.
                val legalChanges = legalRepository.dataSource.changes.distinctUntilChanged().debounce(1.seconds)
                // catch sits after mapLatest and distinctUntilChanged. An exception there ends the
                // legal flow after one false, and combine keeps using that last false.
                val legalFlow = legalChanges.mapLatest { legalRepository.hasChangedDocuments() }.distinctUntilChanged()
                    .catch { emitFalseSuspend() }
                // The three inputs to the combined state are listed in this order: app status,
                // broken-app state and legal state.
                // The combined flow runs upstream on the background dispatcher and is collected in
                // viewModelScope, so it stops when the view model is cleared. The job is kept in
                // updateJob.
                viewModel.updateJob = combine(appStatus, brokenApp, legalFlow) { status, broken, notAllowed ->
                    handleUpdateStateSuspend(status, notAllowed, broken, viewModel)
                }.flowOn(dispatchers.io).launchIn(viewModel.viewModelScope)
            } else {
                // On this path updateJob is never assigned. The state is reduced with
                // StateLambda(0) before UpdateEventLambda(4) is dispatched.
                viewModel.reduceState(StateLambda(0))
                viewModel.dispatchEvent(UpdateEventLambda(4))
            }
            // The purchase, pending and acknowledge collectors below run in purchaseManager.scope,
            // not in the view model's scope; every get() for id 20 launches another set of them.
            val purchaseManager = component.purchaseManagerProvider.get()
            // The same purchases flow is collected three times, and each launchIn starts its own
            // collection.
            val purchases = purchaseManager.connection.purchases
            // Only update gets distinctUntilChanged. An unchanged purchase value is skipped by
            // update but still reaches pending and acknowledge.
            purchases.distinctUntilChanged().onEach { purchaseManager.update(it) }.launchIn(purchaseManager.scope)
            purchases.onEach { purchaseManager.pending(it) }.launchIn(purchaseManager.scope)
            purchases.onEach { purchaseManager.acknowledge(it) }.launchIn(purchaseManager.scope)
            // The view model is returned only after the update pipeline or fallback state and the
            // purchase collectors are all set up.
            viewModel
        }

        21 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            MakeupViewModel(handle, analytics)
        }

        22 -> {
            val legalRepository = component.legalRepositoryProvider.get()
            val navigationPrefs = component.navigationPrefsProvider.get()
            val dispatchers = component.dispatchersProvider.get()
            val accountManager = component.accountManagerProvider.get()
            val uploadQueue = component.uploadQueueProvider.get()
            val analytics = component.analyticsProvider.get()
            StartViewModel(legalRepository, navigationPrefs, dispatchers, accountManager, uploadQueue, analytics)
        }

        23 -> {
            val analytics = component.analyticsProvider.get()
            PagerViewModel(analytics)
        }

        24 -> {
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val legalRepository = component.legalRepositoryProvider.get()
            val purchaseManager = component.purchaseManagerProvider.get()
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            // The paywall takes the checked context first and shares the purchase manager provider
            // with ids 12 and 20.
            PaywallViewModel(context, legalRepository, purchaseManager, handle, analytics)
        }

        25 -> {
            val handle = holder.lifecycle
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val oldDispatchers = component.dispatchersProvider.get()
            // Two GallerySaver instances are built, with last argument 1 and 0, each with its own
            // dispatchersProvider.get() result, and only one of them is kept.
            val oldSaver = GallerySaver(context, oldDispatchers, 1)
            NotNullChecks.requireProvided(context)
            val newDispatchers = component.dispatchersProvider.get()
            val newSaver = GallerySaver(context, newDispatchers, 0)
            // When AppHelpers.isAtLeastSdk(29) returns true, newSaver (last argument 0) is used;
            // otherwise oldSaver (last argument 1) is used.
            val gallerySaver = if (AppHelpers.isAtLeastSdk(29)) newSaver else oldSaver
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val rateAppPrefs = component.rateAppPrefsProvider.get()
            val appComponent = holder.appComponent
            val storageClient = appComponent.storageClientProvider.get()
            val storageDispatchers = appComponent.dispatchersProvider.get()
            val cacheDir = appComponent.cacheDirProvider.get()
            // The file store is built from holder.appComponent's storage client, dispatchers and
            // cache directory rather than from component.
            val fileStore = shared.MultiRoleSupport(
                storageClient,
                storageDispatchers, cacheDir
            )
            val analytics = component.analyticsProvider.get()
            ResultViewModel(handle, gallerySaver, veltenixRepository, rateAppPrefs, fileStore, analytics)
        }

        26 -> {
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val contextHolder = component.contextHolderProvider.get()
            val legalRepository = component.legalRepositoryProvider.get()
            val wrapperFactory = wrapperFactory(component)
            val analytics = component.analyticsProvider.get()
            val handle = holder.lifecycle
            // BralalinViewModel takes the lifecycle handle last, after analytics.
            BralalinViewModel(veltenixRepository, contextHolder, legalRepository, wrapperFactory, analytics, handle)
        }

        27 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            RetouchViewModel(handle, analytics)
        }

        28 -> {
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val accountManager = component.accountManagerProvider.get()
            val legalRepository = component.legalRepositoryProvider.get()
            val appComponent = holder.appComponent
            val channel = appComponent.managedChannelProvider.get()
            // A TaskDispatcher over holder.appComponent's managed channel is wrapped, together
            // with dispatchers and the internet checker, into a DataSender built for this call.
            val veltenixApi = TaskDispatcher(channel)
            val dispatchers = appComponent.dispatchersProvider.get()
            val internetChecker = appComponent.internetCheckerProvider.get()
            val dataSender = DataSender(veltenixApi, dispatchers, internetChecker)
            val scoreRepository = component.scoreRepositoryProvider.get()
            val messageRepository = component.messageRepositoryProvider.get()
            val contextHolder = component.contextHolderProvider.get()
            val sessionPrefs = component.sessionPrefsProvider.get()
            val wrapperFactory = wrapperFactory(component)
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val sharedState = component.sharedStateProvider.get()
            val analytics = component.analyticsProvider.get()
            // The twelve arguments are positional and must stay in the constructor's order, from
            // context through analytics.
            HomeViewModel(
                context, accountManager, legalRepository, dataSender, scoreRepository, messageRepository,
                contextHolder, sessionPrefs, wrapperFactory, veltenixRepository, sharedState, analytics
            )
        }

        29 -> {
            val config = component.configProvider.get()
            val localConfig = component.configStoreProvider.get()
            // The remote config view model gets both the config and the local config store from
            // component, with no lifecycle handle.
            RemoteConfigViewModel(config, localConfig)
        }

        else -> throw AssertionError(switchId)
    }
}
