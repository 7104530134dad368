/*
 * Splits the reshot screen into two composables. An effects composable turns the view model's
 * events into platform actions: the permission request, the share sheet, going back and snackbars.
 * A content composable draws a ShareState and reports every tap as an MviAction. A private mapping
 * turns each result slot into the VeltenixResult that the result view draws.
 */
package app.common

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.createprofile.ComposeSlotLambda
import app.effects.CropRequested
import app.effects.PurchaseError
import app.media.MediaEvent
import buttons.ButtonState
import cards.CardFilled
import cards.CardSlot
import coil.compose.AsyncImage
import com.google.common.util.concurrent.AppComposeUtils
import com.google.common.util.concurrent.ComposeUtils
import events.PrimaryEvent
import events.SecondaryEvent
import events.TertiaryEvent
import kotlinx.coroutines.launch
import model.ErrorSlot
import mvi.MviAction
import onboarding.CollectWithLifecycle
import screen.navigation.VeltenixNavigator
import share.DownloadStatus
import share.ShareState
import share.ShareStatus
import veltenix.VeltenixImage
import veltenix.VeltenixResult
import veltenix.app.R

/** The reshot screen's events carried out: the save after its permission, sharing, going back, and the snackbars. */
@Composable
internal fun ReshotEffects(viewModel: ReshotViewModel, navigator: VeltenixNavigator, snackbarHostState: SnackbarHostState) {
    val context = LocalContext.current
    // The scope is tied to this composition, so snackbars started from events are cancelled when
    // the screen leaves it.
    val scope = rememberCoroutineScope()
    // The launcher must be registered during composition. Only a grant starts the save, which runs
    // in the view model's scope and so outlives this composable.
    val legacyPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.viewModelScope.launch { viewModel.saveAllReshots(this) }
    }
    // Each call launches its own coroutine. SnackbarHostState shows queued snackbars one at a
    // time, each until it is dismissed.
    fun show(text: Int) = scope.launch { snackbarHostState.showSnackbar(context.getString(text)) }
    // Events are matched by type; any type not listed is ignored.
    viewModel.eventFlow.CollectWithLifecycle { event ->
        when (event) {
            // Android Q and later add photos to the gallery with no permission, so the save goes on.
            PermissionRequest -> viewModel.reshotSaveAction()
            // Below Q the gallery needs the storage permission first.
            is CropRequested -> if (event.kind == 29) legacyPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) else navigator.activityNavigator.navigateBack()
            is PurchaseError -> {
                // The authority must match a declared FileProvider, and the file must lie under
                // its configured paths, or the call throws.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".files", event.file)
                // The read grant lets the receiving app open the content uri without a storage
                // permission of its own.
                val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A chooser with no title asks the user to pick the target app each time.
                context.startActivity(Intent.createChooser(send, null))
            }
            is OnFacePickerDismissed -> show(listOf(R.string.reshot_share_failed, R.string.reshot_regenerate_failed, R.string.reshot_load_failed)[event.kind])
            is MediaEvent.ReshotsSaved -> show(if (event.success) R.string.reshots_saved else R.string.reshots_not_saved)
        }
    }
}

/**
 * The reshot results: the selected result over its original (the retry once it failed), the row of result slots (the
 * selected one marked), the save button and the dots menu with share.
 */
@Composable
internal fun ReshotContent(state: ShareState, onAction: (MviAction) -> Unit, snackbarHostState: SnackbarHostState) {
    // Snackbars are drawn by the shared snackbar composable, not the default one.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) { ComposeUtils.snackbar(it, currentComposer, 0) } }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // getOrNull keeps an out-of-range index from throwing, for example index 0 with no
            // slots yet; nothing is drawn then.
            val selected = state.slots.getOrNull(state.selectedIndex)
            Box(Modifier.weight(1f).fillMaxWidth().padding(16.dp)) {
                if (selected != null) {
                    // Only a filled slot supplies an original url. The retry and original-shown
                    // callbacks are forwarded as actions.
                    AppComposeUtils.resultContent(
                        selected.result(), Uri.parse((selected as? CardFilled)?.originalUrl.orEmpty()), ButtonState.ENABLED,
                        state.downloadStatus == DownloadStatus.IN_PROGRESS, { onAction(RetryClicked) }, { onAction(OriginalShown) },
                        Modifier.fillMaxSize(), 20f, currentComposer, 0, 0
                    )
                }
            }
            // flag7 alone decides whether the queue notice shows.
            if (state.flag7) Text(stringResource(R.string.reshot_queue_notice), Modifier.padding(16.dp))
            LazyRow {
                // Items carry their index, so a tap reports the slot's position and selection is
                // matched by position.
                itemsIndexed(state.slots) { index, slot ->
                    AsyncImage(
                        (slot as? CardFilled)?.imageUrl, "result ${index + 1}",
                        Modifier.size(96.dp).padding(4.dp).clickable { onAction(SlotClicked(index)) }.semantics { this.selected = index == state.selectedIndex }
                    )
                }
            }
            // A missing status counts as disabled, so save and share stay off until one is set.
            val status = state.status ?: ShareStatus.DISABLED
            Row(Modifier.padding(16.dp)) {
                // Save is enabled only when ready to save and no save is running. While a save
                // runs, its label shows the in-progress status instead.
                Button({ onAction(PrimaryEvent) }, enabled = status == ShareStatus.READY_TO_SAVE && !state.isSaving) {
                    ComposeSlotLambda(if (state.isSaving) ShareStatus.IN_PROGRESS else status, 1)(this, currentComposer, 0)
                }
                Box {
                    IconButton({ onAction(TertiaryEvent) }) { Icon(Icons.Default.MoreVert, "more") }
                    // Whether the menu is open lives in state (flag13), so opening and closing
                    // both go through the view model.
                    DropdownMenu(state.flag13, { onAction(MenuDismissed) }) {
                        // Share uses the same readiness rule as save but ignores isSaving.
                        DropdownMenuItem({ ComposeSlotLambda(status, 2)(null, currentComposer, 0) }, { onAction(SecondaryEvent) }, enabled = status == ShareStatus.READY_TO_SAVE)
                    }
                }
            }
        }
    }
}

/**
 * A filled slot becomes a success holding its image uri and an error slot becomes failed. Any
 * other slot, such as an empty one, becomes processing.
 */
private fun CardSlot.result(): VeltenixResult = when (this) {
    is CardFilled -> VeltenixResult.Success(VeltenixImage(Uri.parse(imageUrl.orEmpty())))
    is ErrorSlot -> VeltenixResult.Failed
    else -> VeltenixResult.Processing
}
