package reshootsmodel

import mvi.MviAction

/** What the bralalin (generations list) screen sends to its view model. */
interface BralalinAction : MviAction
