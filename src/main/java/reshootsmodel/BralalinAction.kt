package reshootsmodel

import mvi.MviAction

/** What the bralalin (generations list) screen sends to its view model. */
interface BralalinAction : MviAction

data object BackClicked : BralalinAction

data object PremiumClicked : BralalinAction

data object SettingsClicked : BralalinAction

data object RetryClicked : BralalinAction

data object NewVeltenixClicked : BralalinAction

/** The consent dialog was closed: [confirmed] when the user agreed. */
data class ConsentDialogResult(val confirmed: Boolean) : BralalinAction
