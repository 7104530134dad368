package app.makeup.contract

import mvi.MviAction

/** What the makeup screen sends its view model. */
sealed interface ScreenAction : MviAction
