/*
 * Builds the age-selection screen's state and turns its actions into analytics events and
 * navigation effects. Construction loads AgeInputParams for the "uuid" key, either from the
 * in-memory ConsentKeyStore cache or from its shared preferences. It then keeps the intention and
 * analytics profile from those params. A back tap is tracked and then emits NavigateBack. An age
 * tap updates the profile, tracks AGE_TAP, marks that group selected and then emits
 * NavigateToEyes.
 */
package app.createprofile3

import agegroup.AgeGroup
import agegroup.AgeGroupState
import agescreen.AgeAction
import agescreen.AgeSelected
import agescreen.AgeState
import agescreen.BackClicked
import agescreen.NavigateBack
import agescreen.NavigateToEyes
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.ProfileAgeSelect
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics2.DispatchHolder
import app.base2.BaseViewModel
import app.navigation.AgeScreenDestination
import mvi.MviAction
import android.os.Parcel
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import applog.Log2
import crashreport.CrashReporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navargs.ConsentKey
import navargs.ConsentKeyStore
import app.obrivo.PresenterHost
import veltenix.app.feature.createprofile.screens.age.AgeInputParams
import analytics.Analytics
import kotlin.NoWhenBranchMatchedException
import kotlin.system.exitProcess

class AgeViewModel(
	savedStateHandle: SavedStateHandle,
	analytics: Analytics
) : BaseViewModel<AgeState, MviAction>(
        initialState = AgeState(AgeGroup.entries.map { AgeGroupState(it, false) })
) {

	private val _entryPoint: Intention
	// Starts as the input profile, and each age tap replaces it with a copy holding the chosen
	// age, so later back tracking sees the latest choice.
	private var profile: Profile
	private val analyticsTracker: DispatchHolder

	init {
		// the screen arguments are stored under the unique key passed as "uuid"
		val uniqueKey = savedStateHandle.get<String>("uuid")
			?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
		val key = ConsentKey(uniqueKey)
		Log2.logger.log("safeArgsFrom, directionRoute = ${AgeScreenDestination.route}, uniqueKey = ${key.value}")
		val cache = ConsentKeyStore.cache
		val inputParams: AgeInputParams
		// A cache hit skips decoding, and a miss decodes once and stores the result, so the next
		// lookup with this key hits.
		if (cache.containsKey(key)) {
			inputParams = cache[key] as AgeInputParams
		} else {
			val preferences = ConsentKeyStore.sharedPreferences
				?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
			// A missing key is fatal: all stored keys are logged, the error is recorded and the
			// process exits.
			if (!preferences.contains(key.value)) {
				Log2.logger.log("all keys are ${preferences.all.keys.joinToString()}")
				CrashReporter.getInstance().recordException(IllegalStateException("value for key = $key doesn't exist"))
				exitProcess(1)
			}
			// createFromParcel is looked up on the nested Creator class and invoked on the CREATOR
			// field's value, with ScreenHelpers.toParcel applied to the Base64-decoded bytes.
			val createFromParcel = Class.forName(AgeInputParams::class.java.name + "\$Creator")
				.getMethod("createFromParcel", Parcel::class.java)
			val creator = AgeInputParams::class.java.getField("CREATOR").get(AgeInputParams::class.java)
			val encoded = preferences.getString(key.value, "")!!
			val bytes = Base64.decode(encoded, Base64.NO_WRAP)
			inputParams = createFromParcel.invoke(
				creator,
				helpers.ScreenHelpers.toParcel(bytes)
			) as AgeInputParams
			cache[key] = inputParams
		}
		_entryPoint = inputParams.intention
		profile = inputParams.analyticsProfile
		analyticsTracker = DispatchHolder(analytics, 26)
		(analyticsTracker.primary as PresenterHost).start()
	}

	override fun handleIntent(intent: MviAction) {
		// Any MviAction that is not an AgeAction fails here with ClassCastException.
		handleAction(intent as AgeAction)
	}

	fun handleAction(action: AgeAction) {
		when (action) {
			BackClicked -> {
				analyticsTracker.trackBack(profile)
				dispatchEvent { NavigateBack }
			}
			is AgeSelected -> viewModelScope.launch {
				val ageGroup = action.ageGroup
				// age groups are mapped by their declaration order
				val ageSelect: ProfileAgeSelect = when (ageGroup.ordinal) {
					0 -> ProfileAgeSelect.AGE_5
					1 -> ProfileAgeSelect.AGE_6_12
					2 -> ProfileAgeSelect.AGE_13_19
					3 -> ProfileAgeSelect.AGE_20_39
					4 -> ProfileAgeSelect.AGE_40_59
					5 -> ProfileAgeSelect.AGE_60
					else -> throw NoWhenBranchMatchedException()
				}
				// Updated first so that both the AGE_TAP event and NavigateToEyes carry the chosen
				// age.
				profile = profile.copy(age = ageSelect)
				val eventTracker = (analyticsTracker.secondary as Analytics).tracker
				analyticsTracker.prepare()
				eventTracker.track(
					AnalyticsEvent.AGE_TAP,
					AnalyticsParams(
						profile = profile,
						screen = Screen(
							name = ScreenName.AGE_SCREEN
						)
					)
				)
				// Only the tapped group ends up selected, and every other entry is cleared.
				reduceState { copy(ageGroups = ageGroups.map { it.copy(isSelected = it.ageGroup == ageGroup) }) }
				// The navigation effect follows the selection state by 200 ms in the same
				// coroutine.
				delay(200L)
				dispatchEvent { NavigateToEyes(_entryPoint, profile) }
			}
		}
	}


}
