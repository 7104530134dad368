package cytelin

import mvi.MviAction

/** What the face-zones screen sends its view model. */
interface ProfileEvent : MviAction
