package app.makeup

import app.analytics.models.Profile
import app.analytics2.DispatchHolder
import app.base2.BaseViewModel
import events.EventTracker
import mvi.ViewModelEvent

/** The makeup screen's analytics presenter (DispatchHolder's per-screen kind) under the names this screen calls. */
internal val DispatchHolder.delegate get() = screenSession

internal fun EventTracker.trackScreen() = start()

internal fun DispatchHolder.trackProfile(profile: Profile) = trackContinue(profile)

/** Sends the event that [factory] (a ScreenProvider case) gives. */
internal fun BaseViewModel<*, *>.handleEvent(factory: Function0<*>) = dispatchEvent { factory() as ViewModelEvent }
