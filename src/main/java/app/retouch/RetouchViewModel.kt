/*
 * Drives the retouch choice screen. The init block restores the screen's input parameters and
 * starts the analytics session, and handleIntent reacts to back and choice actions. The mutable
 * profile field is the shared state: a choice rewrites its retouch flag inside a coroutine, and
 * both the back handler and forward navigation read it afterwards.
 */
package app.retouch

import android.os.Parcel
import helpers.ParcelBytes
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.helper.AnalyticsHelper
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.session.AnalyticsSession
import app.base2.BaseViewModel
import crashreport.CrashReporter
import app.logging.Logs
import app.navigation.RetouchScreenRoute
import app.navigation.args.ArgsStorage
import app.navigation.args.UniqueKey
import app.ui.choice.ChoiceItem
import app.ui.choice.TextResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import veltenix.app.feature.createprofile.R
import veltenix.app.feature.createprofile.screens.retouch.RetouchInputParams
import screen.model.BackClicked
import screen.model.ChoiceSelected
import screen.model.RetouchAction
import screen.model.RetouchState

class RetouchViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
) : BaseViewModel<RetouchState, RetouchAction>(
    initialState = RetouchState(selectableButtons = listOf(
        ChoiceItem(id = 0, isSelected = false, identifier = TextResource(resId = R.string.feature_createprofile_advanced_retouched)),
        ChoiceItem(id = 1, isSelected = false, identifier = TextResource(resId = R.string.feature_createprofile_advanced_not_retouched)),
    ),
)
) {

    private val inputSource: Intention
    /**
     * Starts as the profile from the input parameters and is replaced on each choice, so a later
     * back tap tracks the updated copy.
     */
    private var profile: Profile

    /**
     * Its delegate must be an AnalyticsSession and its source an Analytics, or the casts in init
     * and handleIntent throw ClassCastException.
     */
    private val profileRepository: AnalyticsHelper

    init {
        // Screen arguments are read from the saved state: first from the in-memory cache,
        // then from the parcel stored in shared preferences.
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val key = UniqueKey(uuid)
        Logs.debug.log("safeArgsFrom, directionRoute = ${RetouchScreenRoute.directionRoute}, uniqueKey = ${key.value}")
        val cache = ArgsStorage.cache
        val params: RetouchInputParams
        // A cached entry is cast without a check, so a different stored type fails here with
        // ClassCastException.
        if (cache.containsKey(key)) {
            params = cache[key] as RetouchInputParams
        } else {
            val preferences = ArgsStorage.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // With no stored entry the input cannot be built, so the keys are logged, the
            // exception is recorded and the process ends with status 1.
            if (!preferences.contains(key.value)) {
                Logs.debug.log("all keys are ${preferences.all.keys.joinToString()}")
                CrashReporter.getInstance().recordException(IllegalStateException("value for key = $key doesn't exist"))
                exitProcess(1)
            }
            // The parameters are built by reflection: the nested Creator class's
            // createFromParcel(Parcel) is invoked on the static CREATOR field, and Java reflection
            // ignores the receiver argument for a static field.
            val createFromParcel = Class.forName(RetouchInputParams::class.java.name + "\$Creator")
                .getMethod("createFromParcel", Parcel::class.java)
            val creator = RetouchInputParams::class.java.getField("CREATOR").get(RetouchInputParams::class.java)
            // A stored null value fails at the !! operator, and the text is decoded as Base64
            // without line wrapping.
            val bytes = Base64.decode(preferences.getString(key.value, "")!!, Base64.NO_WRAP)
            params = createFromParcel.invoke(creator, ParcelBytes.toParcel(bytes)) as RetouchInputParams
            cache[key] = params
        }
        inputSource = params.intention
        profile = params.analyticsProfile
        profileRepository = AnalyticsHelper(analytics, 13)
        (profileRepository.delegate as AnalyticsSession).start()
    }

    override fun handleIntent(action: RetouchAction) {
        when (action) {
            BackClicked -> {
                profileRepository.trackRetouchTap(profile)
                navigate { it.navigateBack() }
            }
            is ChoiceSelected -> {
                val index = action.index
                viewModelScope.launch {
                    // Index 0 sets retouch to true and any other index sets it to false, so
                    // choosing id 1 gives retouch = false.
                    val updatedProfile = profile.copy(retouch = index == 0)
                    profile = updatedProfile
                    val tracker = (profileRepository.source as Analytics).tracker
                    profileRepository.prepare()
                    tracker.track(
                        AnalyticsEvent.RETOUCH_TAP,
                        AnalyticsParams(profile = updatedProfile, screen = Screen(ScreenName.RETOUCH_SCREEN)),
                    )
                    reduceState { it.select(index) }
                    // Navigation waits 200 ms after the selection is shown, then passes the
                    // profile field rather than updatedProfile, so it carries whichever choice was
                    // stored last.
                    delay(200L)
                    navigate { it.openNext(profile) }
                }
            }
        }
    }
}
