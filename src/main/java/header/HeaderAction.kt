package header

import mvi.MviAction

/** What the header sends to its screen's ViewModel. */
sealed interface HeaderAction : MviAction {
    data object Continue : HeaderAction

    data object Back : HeaderAction
}
