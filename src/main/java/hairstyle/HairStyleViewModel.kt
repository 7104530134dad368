/*
 * Holds the hair style screen state, which starts with two choice items, and loads the screen's
 * input parameters once at construction. The init block looks the parameters up by the "uuid" key,
 * first in the in-memory ConsentKeyStore cache and otherwise by decoding a Base64 parcel from
 * shared preferences, then caches them. Actions arrive through handleIntent. Back reports the
 * profile and dispatches an event. Select runs HairStyleSelectionHandler in viewModelScope, which
 * replaces profile and later dispatches a follow-up event.
 */
package hairstyle

import analytics.AnalyticsProfile
import android.os.Parcel
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import contract.Back
import contract.HairStyleAction
import app.faces.screens.HairStyleState
import contract.Select
import crashreport.CrashReporter
import app.navigation.HairStyleScreenRoute
import functions.StaticLambdas
import app.analytics2.DispatchHolder as ActivityNavigator
import kotlinx.coroutines.launch
import logging.AppLog
import analytics.Analytics
import mvi.MviAction
import navargs.ConsentKey
import navargs.ConsentKeyStore
import presentation.Presenter
import veltenix.app.feature.createprofile.screens.hairstyle.HairStyleInputParams
import ui.ChoiceItem
import ui.TextResource
import kotlin.system.exitProcess

class HairStyleViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
) : BaseViewModel<HairStyleState, MviAction>(
    HairStyleState(
        listOf(
            ChoiceItem(0, false, TextResource(2131820830)),
            ChoiceItem(1, false, TextResource(2131820828)),
        ),
    ),
) {
    val intention: HairStyleIntention
    var profile: AnalyticsProfile
    val activityNavigator: ActivityNavigator

    init {
        // Screen arguments are stored under the "uuid" key, in memory or in shared preferences.
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val key = ConsentKey(uuid)
        val logger = AppLog.logger
        val keyValue = key.value
        logger.log("safeArgsFrom, directionRoute = ${HairStyleScreenRoute.route}, uniqueKey = $keyValue")
        val cache = ConsentKeyStore.cache
        val args: HairStyleInputParams
        // A cache hit skips the preference read; a decoded value is put into the cache below, so
        // later lookups with the same key hit.
        if (cache.containsKey(key)) {
            args = cache[key] as HairStyleInputParams
        } else {
            val prefs = ConsentKeyStore.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // A missing preference entry logs every stored key, records an exception with the
            // crash reporter and ends the process with status 1, so construction never continues
            // without arguments.
            if (!prefs.contains(keyValue)) {
                logger.log("all keys are ${prefs.all.keys.joinToString()}")
                CrashReporter.getInstance().recordException(IllegalStateException("value for key = $key doesn't exist"))
                exitProcess(1)
            }
            // createFromParcel is looked up on the nested Creator class and invoked on the value
            // of the CREATOR field, so HairStyleInputParams must expose both under these exact
            // names.
            val createFromParcel = Class.forName(HairStyleInputParams::class.java.name + "\$Creator")
                .getMethod("createFromParcel", Parcel::class.java)
            val creator = HairStyleInputParams::class.java.getField("CREATOR").get(HairStyleInputParams::class.java)
            val encoded = prefs.getString(keyValue, "")!!
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            args = createFromParcel.invoke(creator, helpers.ScreenHelpers.toParcel(bytes)) as HairStyleInputParams
            cache[key] = args
        }
        intention = args.intention
        profile = args.analyticsProfile
        activityNavigator = ActivityNavigator(analytics, 12)
        (activityNavigator.presenter as Presenter).start()
    }

    override fun handleIntent(action: MviAction) {
        handleAction(action as HairStyleAction)
    }

    fun handleAction(action: HairStyleAction) {
        when (action) {
            Back -> {
                // Back reports the current profile, including any hairstyle flag set by an
                // earlier selection.
                activityNavigator.onBack(profile)
                dispatchEvent(StaticLambdas(20))
            }
            is Select -> {
                val index = action.index
                // Selection work runs in viewModelScope, so its delay and follow-up dispatch are
                // cancelled if the view model is cleared first.
                viewModelScope.launch {
                    HairStyleSelectionHandler(this@HairStyleViewModel, index)
                }
            }
        }
    }
}
