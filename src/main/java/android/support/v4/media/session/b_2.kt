@file:OptIn(InternalComposeApi::class)

package android.support.v4.media.session

import android.os.Parcel
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.runtime.InternalComposeApi
import app.createprofile.DialogResultBinding
import app.media.BiometricDialogBinding
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.biometric.consent.BiometricConsentAcceptanceResult
import app.media.ChoosePhotosEffectHandler
import app.media.ChoosePhotosViewModel
import app.viewmodel.hiltViewModel
import choosephotos.intent.BackClicked
import choosephotos.intent.BiometricConsentAcceptanceReceived
import choosephotos.intent.PhotosSelected
import com.ramcosta.composedestinations.result.NavResult
import dialogresult.DialogResult
import featureui.ChoosePhotosContent
import screen.navigation.BiometricDialogNavigator
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.common.EventSource
import app.common.ReshotViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cards.CardFilled
import coil.compose.AsyncImage
import events.PrimaryEvent
import events.SecondaryEvent
import events.TertiaryEvent
import mvi.MviAction
import share.ShareState
import veltenix.app.R

object b_2 {
    /** Guava's Strings.lenientFormat: each %s takes the next argument, and arguments left over are listed in brackets. */
    @JvmStatic
    fun D(template: String?, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    /** Two packed inline-class values (such as LineBreak's strategy) are equal. */
    @JvmStatic
    fun w(a: Int, b: Int): Boolean = a == b

    /** A parcel holding [bytes], read from the start. */
    @JvmStatic
    fun L(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        return parcel
    }

    /** Whether the screen is compact: under 700 dp tall. */
    @JvmStatic
    @Composable
    fun C(): Boolean = LocalConfiguration.current.screenHeightDp < 700

    /** C() in compiled form. */
    @JvmStatic
    fun C(composer: Composer): Boolean = composer.consume(LocalConfiguration).screenHeightDp < 700

    /** stringResource(id) in compiled form: the string, read again when the configuration changes. */
    @JvmStatic
    fun J(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** The view's pooling-container listener holder (PoolingContainer's own, made on first use). */
    @JvmStatic
    fun A(view: View): Any = Class.forName("androidx.customview.poolingcontainer.PoolingContainer")
        .getDeclaredMethod("getPoolingContainerListenerHolder", View::class.java)
        .apply { isAccessible = true }
        .invoke(null, view)!!

    /** stringResource(id, *args) in compiled form. */
    @JvmStatic
    fun K(id: Int, args: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *args)
    }

    /** The veltenix screen with its navigator; a placeholder naming the screen until its feature slice lands. */
    @JvmStatic
    @Composable
    fun n(viewModel: EventSource) = Text("veltenix_screen")

    /**
     * The choose-photos screen over its view model from the graph: the picked photos, the consent answer and the dialogs'
     * answers go to the view model, its effects to [ChoosePhotosEffectHandler].
     */
    @Composable
    fun a(navigator: BiometricDialogBinding) {
        val viewModel: ChoosePhotosViewModel = hiltViewModel()
        val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
        val holder = navigator as BiometricDialogNavigator
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(state.maxPhotosCount)) { uris ->
            if (uris.isNotEmpty()) viewModel.handleIntent(PhotosSelected(uris))
        }
        holder.biometricConsentRecipient.onNavResult {
            if (it is NavResult.Value) viewModel.handleIntent(BiometricConsentAcceptanceReceived(it.value as BiometricConsentAcceptanceResult))
        }
        holder.dialogNavigator.dialogResultRecipient.onNavResult {
            if (it is NavResult.Value) viewModel.handleIntent(ChoosePhotosEffectHandler.answer(it.value as DialogResult))
        }
        val handler = ChoosePhotosEffectHandler(holder, picker, viewModel)
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(viewModel) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.eventFlow.collect { handler.handle(it) } }
        }
        BackHandler { viewModel.handleIntent(BackClicked) }
        ChoosePhotosContent(state, viewModel::handleIntent)
    }

    /** The create-profile screen; a placeholder naming it until its feature slice lands. */
    @Composable
    fun c(navigator: DialogResultBinding) {
        Text("create_profile_screen")
    }

    /** The veltenix (reshot) screen: its view model's state drawn by [o], whose buttons go to the view model. */
    @JvmStatic
    @Composable
    fun j(viewModel: ReshotViewModel, navigator: EventSource, snackbarHostState: SnackbarHostState) {
        val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
        o(state, viewModel::onEvent, snackbarHostState)
    }

    /** The reshot results: a row of the result slots (the selected one marked) and the save, share and dots buttons. */
    @JvmStatic
    @Composable
    fun o(state: ShareState, onAction: (MviAction) -> Unit, snackbarHostState: SnackbarHostState) {
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                LazyRow {
                    itemsIndexed(state.slots) { index, slot ->
                        AsyncImage((slot as? CardFilled)?.imageUrl, null, Modifier.size(96.dp).padding(4.dp).semantics { selected = index == state.selectedIndex })
                    }
                }
                Row {
                    Button({ onAction(PrimaryEvent) }, enabled = !state.isSaving) { Text(stringResource(R.string.save)) }
                    Button({ onAction(SecondaryEvent) }) { Text(stringResource(R.string.share)) }
                    Button({ onAction(TertiaryEvent) }) { Icon(Icons.Default.MoreVert, null) }
                }
            }
        }
    }
}
