package contract

import mvi.MviAction

/** What the hair-style screen sends its view model. */
sealed interface HairStyleAction : MviAction
