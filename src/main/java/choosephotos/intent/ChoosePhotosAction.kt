package choosephotos.intent

import mvi.MviAction

/** What the choose-photos screen sends to its view model. */
interface ChoosePhotosAction : MviAction
