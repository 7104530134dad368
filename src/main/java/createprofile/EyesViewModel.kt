/*
 * View model for the eye-colour screen. Its initial state lists every EyeColor entry, and init
 * restores its input parameters from the consent-key store. User actions are then turned into
 * analytics calls and events. The source, profile and analyticsSession properties are assigned
 * only in init, so restoring must succeed before any action is handled. Selecting an eye replaces
 * profile with the matching ProfileEyeSelect value, and later Continue tracking reports that
 * updated profile.
 */
package createprofile

import android.os.Parcel
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.ProfileEyeSelect
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics2.DispatchHolder
import app.base2.BaseViewModel
import app.navigation.EyesScreenDestination
import dorbetia.DefaultValueFactory
import eyescontract.ContinueAction
import eyescontract.EyesAction
import eyescontract.EyesEvent
import eyescontract.EyesViewState
import eyescontract.SelectEye
import eyesmodel.EyeColor
import logging.Log2
import navargs.ConsentKey
import navargs.ConsentKeyStore
import crashreport.CrashReporter
import veltenix.app.feature.createprofile.screens.eyes.EyesInputParams
import screentiming.ScreenTimer
import kotlin.system.exitProcess

class EyesViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
) : BaseViewModel<ViewState, EyesAction>
(
    initialState = EyesViewState(eyes = EyeColor.entries)
) {

    internal val source: EyesIntention
    private val analyticsSession: DispatchHolder
    internal var profile: Profile

    init {
        // The uuid navigation argument is required, and construction throws a RuntimeException
        // without it.
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val key = ConsentKey(uuid)
        Log2.logger.log("safeArgsFrom, directionRoute = ${EyesScreenDestination.route}, uniqueKey = ${key.value}")
        val cache = ConsentKeyStore.cache
        val params: EyesInputParams
        // The in-memory cache is checked first. Only on a miss are the shared preferences decoded,
        // and the result is then cached so later lookups with the same key skip decoding.
        if (cache.containsKey(key)) {
            params = cache[key] as EyesInputParams
        } else {
            val prefs = ConsentKeyStore.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // A key missing from preferences is not recoverable here. All stored keys are logged,
            // the exception is reported to the crash reporter, and the process exits with status
            // 1.
            if (!prefs.contains(key.value)) {
                Log2.logger.log("all keys are ${prefs.all.keys.joinToString()}")
                CrashReporter.getInstance().recordException(IllegalStateException("value for key = $key doesn't exist"))
                exitProcess(1)
            }
            // Stored arguments are a Base64-encoded parcel, restored through the class's CREATOR.
            val createFromParcel = Class.forName(EyesInputParams::class.java.name + "\$CREATOR")
                .getMethod("createFromParcel", Parcel::class.java)
            // CREATOR is a static field, so the object passed to get is ignored; the returned
            // creator is the receiver for the createFromParcel call below.
            val creator = EyesInputParams::class.java.getField("CREATOR").get(EyesInputParams::class.java)
            val bytes = Base64.decode(prefs.getString(key.value, "")!!, Base64.NO_WRAP)
            params = createFromParcel.invoke(creator, helpers.ScreenHelpers.toParcel(bytes)) as EyesInputParams
            cache[key] = params
        }
        source = params.intention
        profile = params.analyticsProfile
        // The primary dispatcher is cast to ScreenTimer and started here, so screen timing begins
        // when the view model is constructed.
        analyticsSession = DispatchHolder(analytics, 5)
        (analyticsSession.primary as ScreenTimer).start()
    }

    override fun handleIntent(intent: EyesAction) {
        when (intent) {
            // Continue tracks the current profile, including any eye chosen earlier, before
            // emitting the event.
            ContinueAction -> {
                analyticsSession.trackContinue(profile)
                handleEvent(DefaultValueFactory(21))
            }
            is SelectEye -> {
                // The when is an expression over the EyeColor enum, so it must be exhaustive. A
                // new colour entry will not compile until it is mapped here.
                val eye = when (intent.eye) {
                    EyeColor.Blue -> ProfileEyeSelect.BLUE
                    EyeColor.Amber -> ProfileEyeSelect.AMBER
                    EyeColor.Hazel -> ProfileEyeSelect.HAZEL
                    EyeColor.Green -> ProfileEyeSelect.GREEN
                    EyeColor.Grey -> ProfileEyeSelect.GREY
                    EyeColor.Brown -> ProfileEyeSelect.BROWN
                }
                // Profile is replaced before tracking, so the EYE_TAP event and any later Continue
                // event carry the newly chosen eye.
                profile = profile.copy(eye = eye)
                val tracker = (analyticsSession.secondary as Analytics).tracker
                analyticsSession.prepare()
                tracker.track(
                    event = AnalyticsEvent.EYE_TAP, params = AnalyticsParams(
                        profile = profile,
                        screen = Screen(ScreenName.EYE_SCREEN)
                    )
                )
                // Navigation is emitted only after the tap has been tracked.
                handleEvent(NavigateEventAction(this, 1))
            }
        }
    }
}
