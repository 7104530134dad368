/*
 * Lists the actions the update host sends: a start request, the two launchers' results wrapped by
 * update type, and the dialogs' accept, close and dismiss choices.
 */
package app.updatecontract

import androidx.activity.result.ActivityResult
import app.mvi.MviAction

/** What the in-app update screen sends to its view model. */
sealed interface UpdateAction : MviAction

data object StartUpdate : UpdateAction

data class ImmediateUpdateResult(val result: ActivityResult) : UpdateAction

data class FlexibleUpdateResult(val result: ActivityResult) : UpdateAction

data object UpdateAccepted : UpdateAction

data object FlexibleDialogClosed : UpdateAction

data object FlexibleDialogDismissed : UpdateAction

data object ImmediateDialogClosed : UpdateAction
