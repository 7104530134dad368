package app.editor.state

import mvi.MviAction

/** An action of the editor screen. */
interface EditorAction : MviAction
