package app.di

import account.AccountViewModel
import app.createprofile3.AgeViewModel
import dorbetia.ChatConnector
import androidx.lifecycle.viewModelScope
import appstatus.AppStatusManager
import appstatus.DeviceInfo
import billing.AcknowledgeStep
import billing.MappedFlow
import billing.PendingPurchaseStep
import billing.PurchaseErrorStep
import billing.PurchaseFinishStep
import billing.PurchaseUpdateStep
import checks.NotNullChecks
import dalnebex.viewmodel.DalneBexViewModel
import app.chooseprofile.ChooseProfileViewModel
import collect.StatusCollector
import app.biometric.consent.BiometricConsentViewModel
import coroutines.DefaultDispatchersProvider
import app.createprofile.CreateProfileViewModel
import app.analytics2.DialogNavigator
import app.analytics2.DispatchHolder
import analytics.SdkClientHolder
import createprofile.EyesViewModel
import app.obrivo.ReminderScheduler
import app.createprofile.state.FaceShapeViewModel
import app.createprofile2.FaceZonesViewModel
import flow.CatchingStep
import flow.FlowOps
import flow.FlowSource
import flow.FlowStep
import flow.ReadOnlyFlow
import hairstyle.HairStyleViewModel
import home.HomeViewModel
import inject.Provider
import intro.IntroViewModel
import io.grpc.CallOptions
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import legal.FilteredFlow
import legal.LegalUpdateStep
import app.makeup.MakeupViewModel
import mapping.MappingFlow
import app.media.ChoosePhotosViewModel
import onboarding.OnboardingViewModel
import pager.PagerViewModel
import panel.PanelActions
import app.paywall.ui.PaywallViewModel
import photos.PhotoTipsViewModel
import playservices.ServicesAvailability
import playservices.ServicesVersion
import purchase.CombineStep
import purchase.ConnectivityStep
import purchase.EventFactory
import purchase.LegalStep
import app.purchase.PurchaseViewModel
import purchase.StateUpdate
import text.inputmethod.bridge.SaverWrapper
import app.core2.TaskDispatcher
import app.network.sync.DataSender
import bralalin.BralalinViewModel
import result.ResultViewModel
import app.retouch.RetouchViewModel
import saver.GallerySaver
import settings.SettingsViewModel
import start.StartViewModel
import state.StateBuilder
import statusapi.ServiceStub
import steps.LatestStep
import subscription.SubscriptionViewModel
import sync.SyncViewModel
import helpers.AppHelpers

class SwitchingProvider2(
    val component: AppComponent,
    val holder: TransportComponent,
    val switchId: Int
) : Provider<Any> {
    /**
     * Each call to get() builds a new object for this provider's switchId. Ids 0 to 28 are
     * handled, and any other id throws AssertionError carrying that id, so a new binding needs its
     * own branch here.
     */
    override fun get(): Any = when (switchId) {
        0 -> {
            val handle = holder.lifecycle
            val analytics = component.analyticsProvider.get()
            AgeViewModel(handle, analytics)
        }

        1 -> {
            val handle = holder.lifecycle
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val appComponent = holder.appComponent
            val imageRepository = appComponent.imageRepositoryProvider.get()
            val dispatchers = appComponent.dispatchersProvider.get()
            val dispatchHolder = DispatchHolder(imageRepository, dispatchers)
            val transportClient = TransportComponent.createTransportClient(holder)
            val contextHolder = component.contextHolderProvider.get()
            val wrapperFactory = AppComponent.wrapperFactory(component)
            val analytics = component.analyticsProvider.get()
            ChatConnector(handle, context, dispatchHolder, transportClient, contextHolder, wrapperFactory, analytics)
        }

        2 -> PhotoTipsViewModel()
        3 -> {
            val accountManager = component.accountManagerProvider.get()
            AccountViewModel(accountManager)
        }

        4 -> {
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
            DalneBexViewModel(handle, analytics, legalRepository)
        }

        6 -> {
            val handle = holder.lifecycle
            val contextHolder = component.contextHolderProvider.get()
            val wrapperFactory = AppComponent.wrapperFactory(component)
            val analytics = component.analyticsProvider.get()
            ReminderScheduler(analytics, contextHolder, handle, wrapperFactory)
        }

        7 -> {
            val handle = holder.lifecycle
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val legalRepository = component.legalRepositoryProvider.get()
            val galleryCache = component.galleryCacheProvider.get()
            val contentResolver = component.contentResolverProvider.get()
            val internetChecker = component.internetCheckerProvider.get()
            val dispatchers = component.dispatchersProvider.get()
            val imageDecoder = component.imageDecoderProvider.get()
            val appContext = component.module.context
            NotNullChecks.requireProvided(appContext)
            val dialogNavigator = DialogNavigator(
                galleryCache, contentResolver, internetChecker, dispatchers, imageDecoder, appContext
            )
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val transportClient = TransportComponent.createTransportClient(holder)
            val appStartTracker = component.appStartTrackerProvider.get()
            val analytics = component.analyticsProvider.get()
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
            ChooseProfileViewModel(handle, analytics, veltenixRepository, context)
        }

        9 -> {
            val handle = holder.lifecycle
            val transportClient = TransportComponent.createTransportClient(holder)
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val navigationPrefs = component.navigationPrefsProvider.get()
            val analytics = component.analyticsProvider.get()
            CreateProfileViewModel(handle, transportClient, veltenixRepository, navigationPrefs, analytics)
        }

        10 -> {
            val syncManager = component.syncManagerProvider.get()
            SettingsViewModel(syncManager)
        }

        11 -> {
            val handle = holder.lifecycle
            val syncManager = component.syncManagerProvider.get()
            SyncViewModel(handle, syncManager)
        }

        12 -> {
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
            val wrapperFactory = AppComponent.wrapperFactory(component)
            val contextHolder = component.contextHolderProvider.get()
            FaceZonesViewModel(analytics, contextHolder, handle, wrapperFactory)
        }

        16 -> {
            val handle = holder.lifecycle
            val contextHolder = component.contextHolderProvider.get()
            val wrapperFactory = AppComponent.wrapperFactory(component)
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
            // The AppStatusManager dependencies are taken from holder.appComponent and its module,
            // while the rest of this branch uses component.
            val appComponent = holder.appComponent
            val apiCredentials = AppComponent.apiCredentials(appComponent)
            val contextModule = appComponent.module
            val deviceContext = contextModule.context
            NotNullChecks.requireProvided(deviceContext)
            val deviceInfo = DeviceInfo(deviceContext)
            val sessionPrefs = appComponent.sessionPrefsProvider.get()
            val channel = appComponent.managedChannelProvider.get()
            val clientDispatchers = appComponent.dispatchersProvider.get()
            val clientContext = contextModule.context
            NotNullChecks.requireProvided(clientContext)
            val accountManager = appComponent.accountManagerProvider.get()
            // All four fields are assigned before the holder is passed to SaverWrapper, which
            // receives it fully populated.
            val sdkClientHolder = SdkClientHolder()
            sdkClientHolder.dispatchers = clientDispatchers
            sdkClientHolder.context = clientContext
            sdkClientHolder.accountManager = accountManager
            // CallOptions.DEFAULT sets no deadline, so calls through this stub are bounded only by
            // the channel or the server.
            sdkClientHolder.stub = ServiceStub(channel, CallOptions.DEFAULT)
            val saverDispatchers = appComponent.dispatchersProvider.get()
            val saverWrapper = SaverWrapper(sdkClientHolder, saverDispatchers)
            val internetChecker = appComponent.internetCheckerProvider.get()
            NotNullChecks.requireProvided(clientContext)
            val appStatusManager = AppStatusManager(
                apiCredentials, deviceInfo, sessionPrefs, saverWrapper, internetChecker, clientContext
            )
            val brokenAppHandler = component.brokenAppHandlerProvider.get()
            val legalRepository = component.legalRepositoryProvider.get()
            val dispatchers = component.dispatchersProvider.get()
            val purchaseManager = component.purchaseManagerProvider.get()
            val stateBuilder = StateBuilder(null, null, null)
            // The view model is created before the flows because statusJob, setState and emitEvent
            // all need the instance. It is returned only after its collection has been started or
            // its fallback state set.
            val viewModel = PurchaseViewModel(stateBuilder)
            // Without Play services the status flows are not started
            val servicesAvailable = try {
                // A result of 0 counts as available and any other code as unavailable.
                // NoClassDefFoundError is caught because the availability class itself may fail to
                // load, and that case is treated the same as unavailable.
                ServicesAvailability.instance.checkAvailable(context, ServicesVersion.REQUIRED_VERSION) == 0
            } catch (e: NoClassDefFoundError) {
                false
            }
            if (servicesAvailable) {
                val connectionState = internetChecker.connectionState
                val connection = ReadOnlyFlow(connectionState)
                val mappedConnection = MappedFlow(connection, 5)
                // Repeated equal connection states are dropped here, so the status check runs only
                // when the filtered connection state actually changes.
                val distinctConnection = FlowOps.distinctUntilChanged(FilteredFlow(mappedConnection, 1))
                // mapLatest cancels a status check still running for an older connection value
                // when a newer one arrives, so only the latest connection state produces a status.
                val statusFlow = FlowOps.mapLatest(
                    TransformedFlow(distinctConnection, appStatusManager, 6),
                    LatestStep(2, appStatusManager, null)
                )
                val checkedStatus = TransformedFlow(statusFlow, appStatusManager, 7)
                val statusCollector = StatusCollector(appStatusManager, null)
                val collectedStatus = FlowStep(checkedStatus, statusCollector)
                val connectivityStep = ConnectivityStep(2, null)
                // Equal consecutive app statuses are dropped so the combine step is not re-run for
                // a status that did not change.
                val appStatus = FlowOps.distinctUntilChanged(FlowStep(connectivityStep, collectedStatus))
                val brokenState = brokenAppHandler.state
                val brokenApp = ReadOnlyFlow(brokenState)
                val legalChanges = FlowOps.distinctUntilChanged(legalRepository.dataSource.changes)
                // A burst of legal changes within one second yields only the last one. mapLatest
                // then cancels an update still running for an older value, and the outer
                // distinctUntilChanged drops results equal to the previous one.
                val legalState = FlowOps.distinctUntilChanged(
                    FlowOps.mapLatest(
                        FlowOps.debounce(legalChanges, 1.toDuration(DurationUnit.SECONDS)),
                        LegalUpdateStep(null, legalRepository, 1)
                    )
                )
                val legalStep = LegalStep(2, null)
                val legalFlow = FlowStep(legalStep, legalState)
                val combineStep = CombineStep(viewModel, null)
                // The three inputs to the combined state are listed in this order: app status,
                // broken-app state and legal state.
                val sources = arrayOf<FlowSource>(appStatus, brokenApp, legalFlow)
                // The combined flow runs upstream on the background dispatcher and is collected in
                // viewModelScope, so it stops when the view model is cleared. The job is kept in
                // statusJob. The dispatchers are read through DefaultDispatchersProvider to reach
                // background.
                viewModel.statusJob = FlowOps.launchIn(
                    FlowOps.flowOn(
                        TransformedFlow(sources, combineStep),
                        (dispatchers as DefaultDispatchersProvider).io
                    ),
                    viewModel.viewModelScope
                )
            } else {
                // Without the status flows nothing else feeds the view model, so one state and one
                // event are pushed directly to give the screen something to show.
                viewModel.setState(StateUpdate(0))
                viewModel.emitEvent(EventFactory(4))
            }
            // The purchase, pending, acknowledge and legal collectors below run in
            // purchaseManager.scope and legalRepository.scope, not in the view model's scope.
            // Their lifetime follows those scopes, and every get() for id 20 launches another set
            // of them.
            val purchases = purchaseManager.connection.purchases
            val purchaseFlow = FlowOps.mapLatest(
                FlowOps.distinctUntilChanged(MappedFlow(purchases, 0)),
                LatestStep(1, purchaseManager, null)
            )
            val mappedPurchases = MappingFlow(purchaseFlow, 1)
            val updateStep = PurchaseUpdateStep(purchaseManager, null)
            val updatedPurchases = FlowStep(mappedPurchases, updateStep)
            val errorStep = PurchaseErrorStep(purchaseManager, null)
            // The error handling sits after the update step and before the finish step. Moving it
            // changes which steps it wraps.
            val catchingStep = CatchingStep(errorStep, null)
            val guardedPurchases = FlowStep(updatedPurchases, catchingStep)
            val finishStep = PurchaseFinishStep(3, null)
            val finishedPurchases = FlowStep(guardedPurchases, finishStep)
            val purchaseScope = purchaseManager.scope
            // Each finished-purchase result passes through mapping, update, guarded error handling
            // and finish, in that order, before collection in the purchase scope.
            FlowOps.launchIn(finishedPurchases, purchaseScope)
            val billingSource = purchaseManager.billingSource
            val updates = billingSource.updates
            val pendingStep = PendingPurchaseStep(purchaseManager, null)
            // Pending purchases come from the billing source's update stream and failures from its
            // failure stream. Each is collected separately, so one stream ending does not stop the
            // other.
            FlowOps.launchIn(FlowStep(updates, pendingStep), purchaseScope)
            val acknowledgeStep = AcknowledgeStep(purchaseManager, null)
            val failures = billingSource.failures
            FlowOps.launchIn(FlowStep(failures, acknowledgeStep), purchaseScope)
            // This second collector of the same legal changes has no debounce, so every distinct
            // change reaches LegalUpdateStep at once. It is independent of the debounced copy that
            // feeds the view model's state.
            val legalUpdates = legalRepository.dataSource.changes
            FlowOps.launchIn(
                FlowOps.mapLatest(
                    FlowOps.distinctUntilChanged(MappedFlow(legalUpdates, 5)),
                    LegalUpdateStep(null, legalRepository, 0)
                ),
                legalRepository.scope
            )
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
            PaywallViewModel(context, legalRepository, purchaseManager, handle, analytics)
        }

        25 -> {
            val handle = holder.lifecycle
            val context = component.module.context
            NotNullChecks.requireProvided(context)
            val oldDispatchers = component.dispatchersProvider.get()
            val oldSaver = GallerySaver(context, oldDispatchers, 1)
            NotNullChecks.requireProvided(context)
            val newDispatchers = component.dispatchersProvider.get()
            val newSaver = GallerySaver(context, newDispatchers, 0)
            // Both savers are always built, but only one is used. On API 29 and above it is the
            // one created with 0; for example, on API 28 the one created with 1 is used.
            val gallerySaver = if (AppHelpers.isSdkAtLeast(29)) newSaver else oldSaver
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val rateAppPrefs = component.rateAppPrefsProvider.get()
            val appComponent = holder.appComponent
            val storageClient = appComponent.storageClientProvider.get()
            val storageDispatchers = appComponent.dispatchersProvider.get()
            val cacheDir = appComponent.cacheDirProvider.get()
            val fileStore = com.google.android.material.datepicker.c_2(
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
            val wrapperFactory = AppComponent.wrapperFactory(component)
            val analytics = component.analyticsProvider.get()
            val handle = holder.lifecycle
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
            val veltenixApi = TaskDispatcher(channel)
            val dispatchers = appComponent.dispatchersProvider.get()
            val internetChecker = appComponent.internetCheckerProvider.get()
            val dataSender = DataSender(veltenixApi, dispatchers, internetChecker)
            val scoreRepository = component.scoreRepositoryProvider.get()
            val messageRepository = component.messageRepositoryProvider.get()
            val contextHolder = component.contextHolderProvider.get()
            val sessionPrefs = component.sessionPrefsProvider.get()
            val wrapperFactory = AppComponent.wrapperFactory(component)
            val veltenixRepository = component.veltenixRepositoryProvider.get()
            val sharedState = component.sharedStateProvider.get()
            val analytics = component.analyticsProvider.get()
            HomeViewModel(
                context, accountManager, legalRepository, dataSender, scoreRepository, messageRepository,
                contextHolder, sessionPrefs, wrapperFactory, veltenixRepository, sharedState, analytics
            )
        }

        else -> throw AssertionError(switchId)
    }
}
