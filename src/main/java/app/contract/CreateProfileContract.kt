package app.contract

import android.net.Uri
import app.dialog.DialogResult
import app.tabbar.ValueGroup
import mvi.MviAction
import mvi.UiState

/** What the create-profile screen sends to its view model. */
sealed interface ViewAction : MviAction

/** The screen was dismissed (back). */
data object DismissAction : ViewAction

/** A dialog shown by the screen answered with [result]. */
data class DialogAction(val result: DialogResult) : ViewAction

/** The tab (button) at [index] of the screen's tab bar was tapped. */
data class TabClickAction(val index: Int) : ViewAction

/** A selected photo, and the uri it got on the backend once uploaded. */
data class PhotoItem(val uri: Uri, val uploadedUri: Uri?)

/** The create-profile screen: its progress, the photos being uploaded and its tab bar. */
data class ProgressState(
    val totalProgress: Float,
    val photos: List<PhotoItem>,
    val tabState: ValueGroup,
) : UiState
