/*
 * Restores this screen's input parameters once during construction, then turns screen actions into
 * state changes and tracked events. The parameters are looked up by the "uuid" saved-state
 * argument, first in an in-memory cache and otherwise from a Base64-encoded parcel in shared
 * preferences. The parameters supply the intention, the profile and the presenter used later. The
 * initial state holds two unselected choice items with ids 0 and 1. A select action marks the item
 * whose id matches, and a save action sends the stored profile to the presenter and then emits an
 * event.
 */
package app.makeup

import analytics.Analytics
import android.os.Parcel
import helpers.ScreenHelpers
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.MviViewModel
import choice.ChoiceItem
import choice.TextResource
import app.makeup.contract.MakeupState
import app.makeup.contract.SaveAction
import app.makeup.contract.ScreenAction
import app.makeup.contract.SelectAction
import crashreport.CrashReporter
import app.common.ScreenProvider
import events.EventTracker
import kotlinx.coroutines.launch
import logging.Log2
import app.navigation.MakeupScreenRoute
import app.analytics2.DispatchHolder as DialogNavigator
import app.analytics.models.Profile
import veltenix.app.R
import veltenix.app.feature.createprofile.screens.makeup.MakeupInputParams
import safeargs.ConsentKey
import safeargs.ConsentKeyStore
import kotlin.system.exitProcess

class MakeupViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics
) : MviViewModel<MakeupState, ScreenAction>(
    initialState = MakeupState(
        selectableButtons = listOf(
            ChoiceItem(0, false, TextResource(R.string.create_profile_screen_i_m_man)),
            ChoiceItem(1, false, TextResource(R.string.create_profile_screen_i_m_woman)),
        )
    )
) {

    /**
     * These fields are assigned only in init, from the restored parameters, so they are fixed
     * before any action is handled.
     */
    val makeupConfig: MakeupIntention
    var makeupSource: Profile
    val presenter: DialogNavigator

    init {
        // Construction fails with an exception if the saved state has no "uuid", because every
        // later lookup is keyed by it.
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val key = ConsentKey(uuid)
        val logger = Log2.logger
        logger.log("safeArgsFrom, directionRoute = ${MakeupScreenRoute.directionRoute}, uniqueKey = ${key.value}")
        val cache = ConsentKeyStore.cache
        val params: MakeupInputParams
        // A cache hit skips shared preferences and the reflective parcel decoding entirely.
        if (cache.containsKey(key)) {
            params = cache[key] as MakeupInputParams
        } else {
            val sharedPreferences = ConsentKeyStore.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // With no stored value, the exception is recorded and the process exits with status 1
            // instead of continuing without arguments.
            if (!sharedPreferences.contains(key.value)) {
                logger.log("all keys are ${sharedPreferences.all.keys.joinToString()}")
                CrashReporter.getInstance()
                    .recordException(IllegalStateException("value for key = $key doesn't exist"))
                exitProcess(1)
            }
            // The arguments are stored as a Base64-encoded parcel and restored through the Parcelable creator
            val createFromParcel = Class.forName(MakeupInputParams::class.java.name + "\$Creator")
                .getMethod("createFromParcel", Parcel::class.java)
            // The static CREATOR instance is the receiver for the reflectively obtained
            // createFromParcel method.
            val creator = MakeupInputParams::class.java.getField("CREATOR").get(MakeupInputParams::class.java)
            val encoded = sharedPreferences.getString(key.value, "")!!
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            params = createFromParcel.invoke(creator, ScreenHelpers.toParcel(bytes)) as MakeupInputParams
            // Caching the decoded parameters lets a later lookup with the same key skip decoding.
            cache[key] = params
        }
        makeupConfig = params.intention
        makeupSource = params.analyticsProfile
        // The delegate is cast to EventTracker, so trackScreen runs once for each view model
        // created, and the cast throws if the delegate is another type.
        presenter = DialogNavigator(analytics, 12)
        (presenter.delegate as EventTracker).trackScreen()
    }

    override fun handleIntent(action: ScreenAction) {
        when (action) {
            SaveAction -> save()
            is SelectAction -> {
                val index = action.index
                viewModelScope.launch {
                    // Only an item whose id equals the index stays selected, so selecting 1 after
                    // 0 clears item 0, and an index that matches no id leaves every item
                    // unselected.
                    reduceState { state ->
                        state.copy(selectableButtons = state.selectableButtons.map { it.copy(isSelected = it.id == index) })
                    }
                }
            }
        }
    }

    private fun save() {
        // The profile is tracked before the event is handled.
        presenter.trackProfile(makeupSource)
        handleEvent(ScreenProvider(22))
    }
}
