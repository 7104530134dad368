package app.retouch

import app.analytics.models.Profile
import app.analytics2.DispatchHolder
import screen.model.RetouchNavigation
import screen.model.RetouchState

/** The retouch screen's analytics presenter (DispatchHolder's per-screen kind) under the names this screen calls. */
internal val DispatchHolder.delegate get() = screenSession

internal val DispatchHolder.source get() = analytics

internal fun DispatchHolder.trackRetouchTap(profile: Profile) = trackBack(profile)

/** The state with the option whose id is [index] selected and the others not. */
internal fun RetouchState.select(index: Int) = copy(selectableButtons = selectableButtons.map { it.copy(isSelected = it.id == index) })

/** Sends the screen a navigation that runs [command] on its navigator. */
internal fun RetouchViewModel.navigate(command: (RetouchRouting) -> Unit) = dispatchEvent { RetouchNavigation(command) }
