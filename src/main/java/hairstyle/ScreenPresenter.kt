package hairstyle

import app.analytics.models.Profile
import app.analytics2.DispatchHolder
import app.base2.BaseViewModel
import app.faces.screens.HairStyleState

/** The hair-style screen's analytics presenter (DispatchHolder's per-screen kind) under the names this screen calls. */
internal val DispatchHolder.presenter get() = screenSession

internal fun DispatchHolder.beforeTrack() = prepare()

internal fun DispatchHolder.onBack(profile: Profile) = trackBack(profile)

/** reduceState with a reducer written over Any?, as the state lambdas are. */
internal fun BaseViewModel<HairStyleState, *>.updateState(reducer: (Any?) -> Any?) =
    reduceState { reducer(it) as HairStyleState }
