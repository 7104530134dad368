package start

import labels.IconLabel
import mvi.MviAction

/** What the start screen sends to its view model. */
sealed interface StartAction : MviAction {
    /** The toolbar's close icon. */
    data object Close : StartAction

    /** A grid item was picked. */
    data class Select(val label: IconLabel) : StartAction
}
