/*
 * The effects the editing screen handles, either as plain commands or as dialogs with texts.
 */
package editingeffects

import mvi.ViewModelEvent
import text.TextResource

/** What the photo-editing screen is asked to do. */
interface EditingEffect : ViewModelEvent

/**
 * Each data object is a single instance, so effects compare by identity.
 */
data object EditingClose : EditingEffect

data object EditingBack : EditingEffect

data object EditingSave : EditingEffect

data object EditingUndo : EditingEffect

data object EditingReset : EditingEffect

/**
 * A dialog that carries only its title.
 */
data class EditingModeDialog(val title: TextResource) : EditingEffect

/**
 * A discard confirmation that carries its title, message and both button texts.
 */
data class EditingDiscardDialog(
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val cancelButtonText: TextResource,
) : EditingEffect
