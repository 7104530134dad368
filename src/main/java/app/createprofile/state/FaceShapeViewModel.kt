/*
 * Drives the face shape screen. On creation it restores its input from an in-memory cache or,
 * failing that, from a Base64 parcel kept in preferences, then selects the first shape. Each
 * selection writes the shape into the analytics profile, refreshes the store and tracks a tap
 * event before updating the selected index in state. Save stores the profile and emits
 * FaceShapeSaved. Continue confirms the profile with the event tracker and hands off to
 * NavigationThunk.
 */
package app.createprofile.state

import android.os.Parcel
import helpers.ScreenHelpers
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.ProfileFaceShapeSelect
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.base2.BaseViewModel
import app.navigation.FaceShapeScreenDestination
import crashreport.CrashReporter
import faceshape.FaceShapeAction
import faceshape.FaceShapeState
import logging.AppLog
import veltenix.app.feature.createprofile.screens.faceshape.FaceShapeInputParams
import safeargs.SafeArgsStore
import safeargs.UniqueKey
import shapes.FaceShapeModel
import tracking.FaceShapeStore
import kotlin.system.exitProcess

internal class FaceShapeViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
) :
    BaseViewModel<FaceShapeState, FaceShapeAction>(
        initialState = FaceShapeState(selectedIndex = 0, faceShapes = FaceShapeModel.entries.toList()),
    ) {

    /**
     * The intention from the restored input, set once in init.
     */
    @JvmField
    internal val createProfileInput: SavedItem

    /**
     * Analytics profile, replaced on each selection with a copy carrying the chosen face shape.
     */
    @JvmField
    internal var profile: Profile

    private val faceShapeStore: FaceShapeStore

    init {
        // Restores the screen arguments, either from memory or from their parcelled copy in preferences.
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val uniqueKey = UniqueKey(uuid)
        AppLog.logger.debug(
            "safeArgsFrom, directionRoute = ${FaceShapeScreenDestination.route}, uniqueKey = ${uniqueKey.value}",
        )
        val profileFaceShape: FaceShapeInputParams
        // A cache hit skips preferences entirely; the cast throws if a different type was cached
        // under this key.
        if (SafeArgsStore.cache.containsKey(uniqueKey)) {
            profileFaceShape = SafeArgsStore.cache[uniqueKey] as FaceShapeInputParams
        } else {
            val sharedPreferences = SafeArgsStore.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // A missing key is reported to crash reporting and the process exits with status 1
            // instead of continuing without arguments.
            if (!sharedPreferences.contains(uniqueKey.value)) {
                AppLog.logger.debug("all keys are ${sharedPreferences.all.keys.joinToString()}")
                CrashReporter.getInstance().recordException(IllegalStateException("value for key = $uniqueKey doesn't exist"))
                exitProcess(1)
            }
            // Finds the Parcelable CREATOR by reflection: its createFromParcel method here and the
            // static CREATOR instance below, invoked together on the decoded bytes.
            val createFromParcel = Class.forName(FaceShapeInputParams::class.java.name + "\$CREATOR")
                .getMethod("createFromParcel", Parcel::class.java)
            val creator = FaceShapeInputParams::class.java.getField("CREATOR").get(FaceShapeInputParams::class.java)
            // The stored string is decoded as Base64 with NO_WRAP and turned into a Parcel by
            // ScreenHelpers.toParcel.
            val encoded = sharedPreferences.getString(uniqueKey.value, "")!!
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)!!
            profileFaceShape = createFromParcel.invoke(creator, ScreenHelpers.toParcel(bytes)) as FaceShapeInputParams
            // Caches the restored input, so later lookups with the same key take the in-memory
            // path.
            SafeArgsStore.cache[uniqueKey] = profileFaceShape
        }
        createProfileInput = profileFaceShape.intention
        profile = profileFaceShape.analyticsProfile
        faceShapeStore = FaceShapeStore(analytics, 7)
        // Starts the store's event tracker. selectFaceShape(0) then writes the first shape into
        // the profile and tracks its tap.
        faceShapeStore.eventTracker.start()
        selectFaceShape(0)
    }

    override fun handleIntent(action: FaceShapeAction) {
        when (action) {
            is FaceShapeAction.SelectFaceShape -> if (readOnlyState.value.selectedIndex != action.index) selectFaceShape(
                action.index,
            )

            FaceShapeAction.SaveAdditionalFaceShapeToStore -> {
                faceShapeStore.saveProfile(profile)
                dispatchEvent { FaceShapeScreenEvent.FaceShapeSaved }
            }

            FaceShapeAction.ContinueWithFaceShape -> {
                faceShapeStore.eventTracker.confirm(profile)
                handleEvent(NavigationThunk(this, 1))
            }
        }
    }

    /**
     * The when is an expression, so it must cover every FaceShapeModel entry; each of the six
     * shapes maps one-to-one onto ProfileFaceShapeSelect. The index must lie within faceShapes.
     */
    private fun selectFaceShape(index: Int) {
        val selectedItem = readOnlyState.value.faceShapes[index]
        val faceShapeSelect = when (selectedItem) {
            FaceShapeModel.OVAL -> ProfileFaceShapeSelect.OVAL
            FaceShapeModel.SQUARE -> ProfileFaceShapeSelect.SQUARE
            FaceShapeModel.DIAMOND -> ProfileFaceShapeSelect.DIAMOND
            FaceShapeModel.ROUND -> ProfileFaceShapeSelect.ROUND
            FaceShapeModel.HEART -> ProfileFaceShapeSelect.HEART
            FaceShapeModel.OBLONG -> ProfileFaceShapeSelect.OBLONG
        }

        profile = profile.copy(
            faceShape = faceShapeSelect,
        )

        faceShapeStore.refresh()
        faceShapeStore.analytics.tracker.track(
            AnalyticsEvent.FACE_SHAPE_TAP,
            AnalyticsParams(
                profile = profile,
                screen = Screen(ScreenName.FACE_SHAPE_SCREEN),
            ),
        )
        // State changes only after tracking, so the guard in handleIntent compares against the
        // index of the last completed selection.
        reduceState { it.copy(selectedIndex = index) }
    }
}
