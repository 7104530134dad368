package app.profiles.state

import mvi.MviAction

/** An action of the profiles screen. */
interface ProfilesAction : MviAction
