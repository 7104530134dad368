@file:OptIn(InternalComposeApi::class)

package helpers

import android.os.Parcel
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.runtime.InternalComposeApi
import app.createprofile.CreateProfileScreen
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
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.viewmodel.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mvi.MviAction
import screen.navigation.DialogNavigatorHost
import share.ShareState

object ScreenHelpers {
    /** Guava's Strings.lenientFormat: each %s takes the next argument, and arguments left over are listed in brackets. */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    /** Two packed inline-class values (such as LineBreak's strategy) are equal. */
    @JvmStatic
    fun sameValue(a: Int, b: Int): Boolean = a == b

    /** A parcel holding [bytes], read from the start. */
    @JvmStatic
    fun toParcel(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        return parcel
    }

    /** Whether the screen is compact: under 700 dp tall. */
    @JvmStatic
    @Composable
    fun isCompactScreen(): Boolean = LocalConfiguration.current.screenHeightDp < 700

    /** C() in compiled form. */
    @JvmStatic
    fun isCompactScreen(composer: Composer): Boolean = composer.consume(LocalConfiguration).screenHeightDp < 700

    /** stringResource(id) in compiled form: the string, read again when the configuration changes. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** The view's pooling-container listener holder (PoolingContainer's own, made on first use). */
    @JvmStatic
    fun getPoolingContainerListenerHolder(view: View): Any = Class.forName("androidx.customview.poolingcontainer.PoolingContainer")
        .getDeclaredMethod("getPoolingContainerListenerHolder", View::class.java)
        .apply { isAccessible = true }
        .invoke(null, view)!!

    /** stringResource(id, *args) in compiled form. */
    @JvmStatic
    fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *args)
    }

    /** The veltenix screen with its navigator: the reshot screen over its view model from the graph. */
    @JvmStatic
    @Composable
    fun veltenixScreen(viewModel: EventSource) = reshotScreen(hiltViewModel(), viewModel, remember { SnackbarHostState() })

    /**
     * The choose-photos screen over its view model from the graph: the picked photos, the consent answer and the dialogs'
     * answers go to the view model, its effects to [ChoosePhotosEffectHandler].
     */
    @Composable
    fun choosePhotosScreen(navigator: BiometricDialogBinding) {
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

    /** The create-profile screen with its navigator. */
    @Composable
    fun createProfileScreen(navigator: DialogResultBinding) {
        CreateProfileScreen(navigator as DialogNavigatorHost)
    }

    /** The veltenix (reshot) screen: its view model's state drawn by [o], whose taps go to the view model; its events carried out. */
    @JvmStatic
    @Composable
    fun reshotScreen(viewModel: ReshotViewModel, navigator: EventSource, snackbarHostState: SnackbarHostState) {
        val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
        app.common.ReshotEffects(viewModel, navigator as screen.navigation.VeltenixNavigator, snackbarHostState)
        reshotContent(state, viewModel::onEvent, snackbarHostState)
    }

    /** The reshot results: the selected result, the row of result slots, the save button and the dots menu. */
    @JvmStatic
    @Composable
    fun reshotContent(state: ShareState, onAction: (MviAction) -> Unit, snackbarHostState: SnackbarHostState) =
        app.common.ReshotContent(state, onAction, snackbarHostState)
}
