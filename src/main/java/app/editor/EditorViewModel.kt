package app.editor

import app.editor.state.EditorAction

/** The editor screen's view model, as its actions reach it. */
interface EditorViewModel {
    fun handleAction(action: EditorAction)
}
