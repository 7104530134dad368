package screen.model

import mvi.MviAction

/** What the retouch screen sends its view model. */
sealed interface RetouchAction : MviAction
