/*
 * Drives the face-zone selection screen: the constructor restores its input parameters, either
 * from an in-memory cache or by decoding a Base64 parcel from shared preferences, and keeps the
 * incoming intention and analytics profile. Actions arrive through handleIntent, which casts them
 * and routes them in handleAction. Zone taps toggle state and rewrite the profile's focus areas
 * before tracking, while the create and continue buttons and a returned paywall result lead to the
 * create-profile screen, sometimes through a paywall first. The profile field is shared mutable
 * state, and every navigation event built by openCreateProfileScreen carries its value at that
 * moment.
 */
package app.createprofile2

import android.os.Parcel
import helpers.ScreenHelpers
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.ProfileFocusAreaSelect
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics2.DispatchHolder
import crashreport.CrashReporter
import app.base2.BaseViewModel
import app.analytics2.FirstProfilePaywallPlacement
import app.billing.BillingRepository
import app.paywall.PaywallResult
import app.createprofile.CreateProfileIntention
import app.logging.Log2
import app.mvi.MviAction
import app.navargs.ConsentKey
import app.navargs.ConsentKeyStore
import app.navigation.FaceZonesScreenRoute
import app.obrivo.SwitchLambda
import app.paywall.Purchased
import app.paywallconfig.PaywallConfig
import app.selection.FaceZone
import app.selection.SelectableFaceZone
import analytics.Analytics
import cytelin.ContinueClicked
import cytelin.CreateProfileClicked
import cytelin.FaceZoneSelected
import cytelin.FaceZonesState
import cytelin.OpenCreateProfileScreen
import cytelin.OpenPaywall
import cytelin.PaywallResultReturned
import cytelin.ProfileEvent
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import veltenix.app.feature.createprofile.screens.facezones.FaceZonesInputParams

class FaceZonesViewModel(
    analytics: Analytics,
    private val billingRepository: BillingRepository,
    savedStateHandle: SavedStateHandle,
    private val paywallConfig: PaywallConfig,
) : BaseViewModel<FaceZonesState, MviAction>(
    initialState = FaceZonesState(
        selectableFaceZones = buildSelectableFaceZones(),
        isCreateProfileButtonEnabled = false
    )
) {
    /**
     * The intention the screen was opened with; it is converted to a create-profile intention each
     * time navigation happens.
     */
    private val stepInput: FaceZonesIntention
    private val presenter: DispatchHolder
    /**
     * Analytics profile from the input params, replaced by a copy with new focus areas on each
     * zone toggle and sent with tracking and navigation.
     */
    private var profile: Profile

    init {
        // Screen arguments are stored under a unique key: taken from the in-memory cache or from shared preferences
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val key = ConsentKey(uuid)
        Log2.logger.debug("safeArgsFrom, directionRoute = ${FaceZonesScreenRoute.directionRoute}, uniqueKey = ${key.value}")
        val cache = ConsentKeyStore.cache
        val params: FaceZonesInputParams
        // A cache hit skips the preferences lookup and decoding entirely.
        if (cache.containsKey(key)) {
            params = cache[key] as FaceZonesInputParams
        } else {
            val preferences = ConsentKeyStore.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // A missing key is reported to the crash reporter and the process exits with status 1,
            // so nothing after this runs without params.
            if (!preferences.contains(key.value)) {
                Log2.logger.debug("all keys are ${preferences.all.keys.joinToString()}")
                CrashReporter.getInstance()
                    .recordException(IllegalStateException("value for key = $key doesn't exist"))
                exitProcess(1)
            }
            // The stored value is a Base64-encoded parcel, read back through the Parcelable creator
            val createFromParcel = Class.forName(FaceZonesInputParams::class.java.name + "\$CREATOR")
                .getMethod("createFromParcel", Parcel::class.java)
            // The Parcelable CREATOR is read as a static field and passed as the receiver when
            // createFromParcel is invoked.
            val creator = FaceZonesInputParams::class.java.getField("CREATOR").get(FaceZonesInputParams::class.java)
            // Decodes the stored string without line wrapping before the bytes are turned into a
            // parcel.
            val bytes = Base64.decode(preferences.getString(key.value, "")!!, Base64.NO_WRAP)
            params = createFromParcel.invoke(creator, ScreenHelpers.toParcel(bytes)) as FaceZonesInputParams
            // Storing the decoded params lets later view models with the same key take the cache
            // branch above.
            cache[key] = params
        }
        stepInput = params.intention
        profile = params.analyticsProfile
        presenter = DispatchHolder(analytics = analytics, kind = 0)
        // The screen session starts once, when the view model is created.
        presenter.screenSession.start()
    }

    /**
     * Every action must be a ProfileEvent; any other MviAction fails the cast with a
     * ClassCastException.
     */
    override fun handleIntent(intent: MviAction) {
        handleAction(action = intent as ProfileEvent)
    }

    fun handleAction(action: ProfileEvent) {
        when (action) {
            CreateProfileClicked -> {
                // Runs in viewModelScope, so the work is cancelled together with the view model.
                viewModelScope.launch {
                    presenter.createProfile()
                }
            }

            is FaceZoneSelected -> {
                // Only the tapped zone flips its selected flag, so a second tap on it deselects
                // it. All other zones are left unchanged.
                // The toggle reducer (SwitchLambda kind 9) also enables create profile while a zone is selected.
                reduceState { SwitchLambda(action.faceZone, 9)(it) as FaceZonesState }

                // Rebuilt from every zone now marked selected, mapping each to the focus-area
                // value of the same name in state-list order; for example, selected EYES and CHIN
                // give EYES then CHIN, and deselecting all gives an empty list.
                profile = profile.copy(
                    focusArea = readOnlyState.value.selectableFaceZones.filter { it.selected }
                        .map {
                            when (it.faceZone) {
                                FaceZone.FOREHEAD -> ProfileFocusAreaSelect.FOREHEAD
                                FaceZone.EYES -> ProfileFocusAreaSelect.EYES
                                FaceZone.EARS -> ProfileFocusAreaSelect.EARS
                                FaceZone.NOSE -> ProfileFocusAreaSelect.NOSE
                                FaceZone.MOUTH -> ProfileFocusAreaSelect.MOUTH
                                FaceZone.CHEEKS -> ProfileFocusAreaSelect.CHEEKS
                                FaceZone.CHIN -> ProfileFocusAreaSelect.CHIN
                                FaceZone.HAIR -> ProfileFocusAreaSelect.HAIR
                            }
                        }
                )
                presenter.ensureSession()
                presenter.analytics.tracker.track(
                    params = AnalyticsParams(
                        profile = profile,
                        screen = Screen(name = ScreenName.FOCUS_AREAS_SCREEN),
                    ),
                    event = AnalyticsEvent.AREA_FOCUS_TAP,
                )
            }

            // Unlike the create button, continue only records the profile and goes straight to the
            // create-profile screen with no paywall check.
            ContinueClicked -> {
                presenter.updateProfile(profile = profile)
                dispatchEvent { openCreateProfileScreen() }
            }

            is PaywallResultReturned -> {
                val paywallResult = action.paywallResult
                when {
                    // Only a purchase moves on; any other result dispatches nothing, leaving the
                    // user on this screen.
                    paywallResult is Purchased || paywallResult.isFinished -> {
                        dispatchEvent { openCreateProfileScreen() }
                    }
                }
            }
        }
    }

    /** The create-profile button: through the first-profile paywall unless the user is premium or none is set. */
    private fun DispatchHolder.createProfile() {
        trackContinue(profile)
        // For example, with a paywall type configured and no premium the paywall opens; with no
        // paywall type the user proceeds even without premium.
        val paywallType = paywallConfig.getPaywallType(FirstProfilePaywallPlacement)
        dispatchEvent {
            if (paywallType != null && !billingRepository.hasPremium()) OpenPaywall(paywallType) else openCreateProfileScreen()
        }
    }

    /**
     * Only records the continue tap with the given profile.
     */
    private fun DispatchHolder.updateProfile(profile: Profile) = trackContinue(profile)

    /**
     * Reads profile at call time, so focus areas chosen before the click go along with the
     * navigation event.
     */
    private fun openCreateProfileScreen() = OpenCreateProfileScreen(stepInput.toCreateProfileIntention(), profile)

    companion object {
        /** Of the paywall's results, only a purchase finishes its flow. */
        private val PaywallResult.isFinished: Boolean get() = this is Purchased

        // Field-for-field mapping to the create-profile package's intentions; the when has no else
        // branch, so each new FaceZonesIntention subtype needs a branch here.
        private fun FaceZonesIntention.toCreateProfileIntention(): CreateProfileIntention = when (this) {
            is CreateProfile -> app.createprofile.CreateProfile(goodPhotoUris, gender)
            is CreateProfileAndStartVeltenix ->
                app.createprofile.CreateProfileAndStartVeltenix(goodPhotoUris, gender, uploadedBadPhotoInfo, selectedFaces)
        }

        // Zones keep the enum's entry order in the list and all start unselected, matching the
        // disabled create button in the initial state.
        private fun buildSelectableFaceZones() =
            FaceZone.entries.map {
                it.toSelectableFaceZone()
            }

        private fun FaceZone.toSelectableFaceZone() =
            SelectableFaceZone(
                faceZone = this,
                selected = false,
                order = this.toInt()
            )

        // Display rank for each zone, independent of enum position: EYES has order 0 and CHIN
        // order 7.
        private fun FaceZone.toInt(): Int =
            when (this) {
                FaceZone.EYES -> 0
                FaceZone.NOSE -> 1
                FaceZone.HAIR -> 2
                FaceZone.FOREHEAD -> 3
                FaceZone.MOUTH -> 4
                FaceZone.EARS -> 5
                FaceZone.CHEEKS -> 6
                FaceZone.CHIN -> 7
            }
    }
}
