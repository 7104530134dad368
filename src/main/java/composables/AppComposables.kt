/*
 * Mostly forwards arguments unchanged to AppComposeUtils. Members that take a Composer and changed
 * flags serve callers that pass the composer themselves. The @Composable overloads supply
 * currentComposer and 0 instead. overflowCard builds its own block and runs it in the given
 * composer. eyesScreen ties EyesViewModel's state, events and intents to the shared option-list
 * screen.
 */
package composables

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.cards.Card
import buttons.ButtonState
import cards.CardSlot
import com.google.common.util.concurrent.AppComposeUtils
import com.google.common.util.concurrent.ComposeUtils
import createprofile.NavigatorBinding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.navigation.ScreenComposables
import app.viewmodel.hiltViewModel
import createprofile.EyesViewModel
import createprofile.NavigateEventHandler
import eyescontract.ContinueAction
import eyescontract.EyesEvent
import eyescontract.SelectEye
import kotlinx.coroutines.channels.BufferOverflow
import ui.TextRes
import uimodel.OptionCardModel
import veltenix.app.R
import media.DownloadStatus
import mvi.MviViewModel
import org.json.JSONObject
import veltenix.VeltenixImage
import veltenix.VeltenixResult
import veltenix.VeltenixState

/** AppComposeUtils' composables and helpers for their callers, in compiled form and in source form. */
object AppComposables {
    /**
     * Takes the overlay colour as a Long holding Color's packed bits.
     */
    @JvmStatic
    fun blurredImage(imageUri: Uri, blurRadius: Float, overlayColor: Long, modifier: Modifier, composer: Composer, changed: Int) =
        AppComposeUtils.blurredImage(imageUri, blurRadius, overlayColor, modifier, composer, changed)

    /**
     * Color.value is a packed ULong, and toLong keeps its bits. For example, Color.White packs to
     * 0xFFFFFFFF00000000, which becomes a negative Long with the same bits.
     */
    @Composable
    @JvmStatic
    fun blurredImage(imageUri: Uri, blurRadius: Float, overlayColor: Color, modifier: Modifier) =
        AppComposeUtils.blurredImage(imageUri, blurRadius, overlayColor.value.toLong(), modifier, currentComposer, 0)

    @JvmStatic
    fun unwrapComponent(androidClass: Class<*>, component: Any): Any? = AppComposeUtils.unwrapComponent(androidClass, component)

    /** The route of [screen]. */
    @JvmStatic
    fun routeOf(screen: com.ramcosta.composedestinations.spec.Route): String = screen.route

    @JvmStatic
    fun resultPhoto(uri: Uri, image: VeltenixImage, onHideOriginal: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        AppComposeUtils.resultPhoto(uri, image, onHideOriginal, modifier, composer, changed)

    @JvmStatic
    fun errorOverlay(uri: Uri, tryAgainButtonState: ButtonState, isRetrying: Boolean, onTryAgain: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        AppComposeUtils.errorOverlay(uri, tryAgainButtonState, isRetrying, onTryAgain, modifier, composer, changed)

    /**
     * Looks up the item with this key in the list's layout info and returns its offset as a Float.
     */
    @JvmStatic
    fun getItemOffsetByKey(layoutInfo: LazyListLayoutInfo, key: Int): Float = AppComposeUtils.getItemOffsetByKey(layoutInfo, key)

    @JvmStatic
    fun rememberActionHandler(viewModel: MviViewModel, composer: Composer) = AppComposeUtils.rememberActionHandler(viewModel, composer)

    /**
     * Same handler as the overload above, using the current composer.
     */
    @Composable
    @JvmStatic
    fun rememberActionHandler(viewModel: MviViewModel) = AppComposeUtils.rememberActionHandler(viewModel, currentComposer)

    /**
     * Defaults to an empty Modifier and a scale of 1f.
     */
    @Composable
    @JvmStatic
    fun resultCard(
        item: CardSlot, uri: Uri, downloadStatus: DownloadStatus, enabled: Boolean, onClick: () -> Unit, onDismiss: () -> Unit,
        modifier: Modifier = Modifier, scale: Float = 1f
    ) = AppComposeUtils.resultCard(item, uri, downloadStatus, enabled, onClick, onDismiss, modifier, scale)

    /** The grid's fourth card; when [showOverflow], "+[overflow]" lies over it while more cards remain. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun overflowCard(card: Card, overflow: Int, showOverflow: Boolean, label: String, modifier: Modifier, composer: Composer, changed: Int) {
        // This block runs directly in the caller's composer with 0 as its flags; the changed
        // argument is not passed on.
        val content: @Composable () -> Unit = {
            Box(modifier) {
                // The image fills the Box, so the badge centres over the image.
                ComposeUtils.veltenixResultImage(card, label, Modifier.fillMaxSize(), currentComposer, 0, 0)
                // A zero or negative overflow shows no badge even when showOverflow is set; an
                // overflow of 3 shows "+3".
                if (showOverflow && overflow > 0) Text("+$overflow", Modifier.align(Alignment.Center), color = Color.White)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The restart lambdas' p: a generation's preview (AppComposeUtils.veltenixPreview), beside the grid's card above. */
    @JvmStatic
    fun veltenixPreview(
        result: VeltenixResult, state: VeltenixState, isUnlocked: Boolean, badPhotoUrl: String, modifier: Modifier, composer: Composer,
        changed: Int
    ) = AppComposeUtils.veltenixPreview(result, state, isUnlocked, badPhotoUrl, modifier, composer, changed)

    @JvmStatic
    fun resolveThemeAttribute(context: Context, attributeName: String, attribute: Int): Int =
        AppComposeUtils.resolveThemeAttribute(context, attributeName, attribute)

    @JvmStatic
    fun toMap(obj: JSONObject): LinkedHashMap<String, Any?> = AppComposeUtils.toMap(obj)

    /**
     * The eyes screen over its view model from the graph: the eye colours in the age screen's option-list layout; a pick
     * goes on to face shape and back leaves, through [NavigateEventHandler].
     */
    @Composable
    fun eyesScreen(navigator: NavigatorBinding) {
        // hiltViewModel scopes the view model to the current navigation entry or owner.
        val viewModel: EyesViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED.
        val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
        // The effect below keeps the handler from its first run, because it restarts only when
        // viewModel changes.
        val handler = NavigateEventHandler(navigator)
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on viewModel, so recompositions do not restart collection. repeatOnLifecycle stops
        // collecting below STARTED and resumes when the screen is started again.
        LaunchedEffect(viewModel) {
            // Each event must be an EyesEvent, or the cast throws.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.eventFlow.collect { handler.handleEvent(it as EyesEvent) } }
        }
        // Each card's id is its position in state.eyes, and that position maps a tapped card back
        // to its eye. Every card shares the same eyes caption.
        ScreenComposables.showOptionList(
            R.string.eyes_title,
            state.eyes.mapIndexed { index, eye -> OptionCardModel(index, stringResource(eye.title), TextRes(R.string.eyes_caption), eye.iconRes) },
            { viewModel.handleIntent(ContinueAction) },
        ) { viewModel.handleIntent(SelectEye(state.eyes[it])) }
    }
}
