package app.profiles

import app.profiles.state.ProfilesAction

/** The profiles screen's view model, as its actions reach it. */
interface ProfilesViewModel {
    fun handleAction(action: ProfilesAction)
}
