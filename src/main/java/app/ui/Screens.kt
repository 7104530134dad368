/*
 * Compose screens and small UI and navigation helpers, all exposed as static functions on the
 * companion of an abstract class. The screens that work with a view model follow one pattern. They
 * collect its event flow and pass each event to a handler together with the navigator and context.
 * They then render content that reports clicks back as actions or callbacks. The notification
 * route builds the permission state on Android 13 and later, gives it to the event handler, and
 * feeds permission and dialog results back into the same view model. rememberNavController uses
 * createNavController both for a new controller and for restoring a saved one, so every controller
 * gets the graph, composable and dialog navigators before any extra ones are added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.ramcosta.composedestinations.result.ResultRecipient
import launcher.ActivityLauncher
import com.ramcosta.composedestinations.result.NavResult
import dialog.DialogResult
import onboarding.CollectWithLifecycle
import onboarding.DialogNavigatorEvents
import onboarding.OnboardingEffectHandler
import onboarding.OnboardingViewModel
import onboardingmodel.OnboardingAction
import onboardingmodel.OnboardingEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.viewmodel.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.R
import backgrounds.SizeUtils
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import components.AppButton
import confirmation.ConfirmationEvent
import confirmation.ConfirmationViewModel
import confirmation.handleConfirmationEvent
import indicators.DaysRow
import screen.navigation.DialogNavigatorHolder
import notification.NotificationAction
import notification.NotificationEvent
import notification.NotificationViewModel
import notification.ScreenNavigator
import notification.handleNotificationEvent
import overlays.JetPackComposeComponents
import platform.Platform
import player.AnimationView
import player.LocalAnimationEngine
import player.rememberAnimationPlayer
import player.rememberAnimationSource
import progress.WeeklyProgress
import state.NotificationState
import theme.AppColors
import uikit.ButtonStyle
import uikit.TextResource
import helpers.AppHelpers
import widgets.BackgroundMode
import widgets.RichText
import widgets.TextSegment

/**
 * Holds no state of its own. Instances of subclasses print and hash by their class's simple name,
 * as defined at the end of the class.
 */
abstract class Screens {

    companion object {

        /**
         * The onboarding get-started screen: its button starts sign-in, a spinner shows while it loads; the view model's
         * effects go to [navigator], and the login-failed dialog's answer from [dialogResults] back to the view model.
         */
        @JvmStatic
        @Composable
        fun OnboardingScreen(viewModel: OnboardingViewModel, navigator: DialogNavigatorEvents, dialogResults: ResultRecipient<*, *>) {
            // Read through a delegate, so the column below recomposes whenever isLoading flips.
            val state by viewModel.readOnlyState.collectAsState()
            val context = LocalContext.current
            // The notification permission is asked before signing in; its answer goes back to the view model.
            val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                viewModel.handleIntent(OnboardingAction.Permission(granted))
            }
            // Bundles the permission launcher with the permission it requests. The effect handler
            // receives it together with the navigator, the context and the view model.
            val launcher = ActivityLauncher(permissions, Manifest.permission.POST_NOTIFICATIONS)
            // A new handler is built for each effect. The cast throws if the flow emits anything
            // that is not an OnboardingEffect.
            viewModel.eventFlow.CollectWithLifecycle { OnboardingEffectHandler(navigator, context, launcher, viewModel).handle(it as OnboardingEffect) }
            // Only a NavResult.Value is forwarded, cast to DialogResult. A Canceled result from
            // the dialog is ignored.
            dialogResults.onNavResult { result ->
                if (result is NavResult.Value) viewModel.handleIntent(OnboardingAction.LoginFailed(result.value as DialogResult))
            }
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                // While loading, the spinner takes the button's place, so Start cannot be sent
                // again until isLoading turns false.
                if (state.isLoading) CircularProgressIndicator()
                else Button({ viewModel.handleIntent(OnboardingAction.Start) }) { Text(stringResource(R.string.onboarding_get_started)) }
                // The terms link sends OnboardingAction.Back and the privacy link below sends
                // Next. What each one leads to depends only on how the view model handles those
                // actions.
                TextButton({ viewModel.handleIntent(OnboardingAction.Back) }) { Text(stringResource(R.string.legal_panel_terms_link)) }
                TextButton({ viewModel.handleIntent(OnboardingAction.Next) }) { Text(stringResource(R.string.legal_panel_privacy_link)) }
            }
        }

        @JvmStatic
        @Composable
        fun ViewModelDialogScreen() {
            // ObserveEvents must get this same instance, or the events raised by onConfirm and
            // onDismiss would go to a view model nobody collects from.
            val viewModel: ConfirmationViewModel = hiltViewModel()
            ObserveEvents(viewModel)

            // The content receives only the two callbacks and never the view model, so it renders
            // the same whatever drives it.
            ConfirmationContent(
                onConfirm = { viewModel.onConfirm() },
                onDismiss = { viewModel.onDismiss() }
            )

        }

        @JvmStatic
        @Composable
        fun ConfirmationContent(
            onConfirm: () -> Unit,
            onDismiss: () -> Unit
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.dialog_confirm_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(18.dp))

                Text(
                    text = stringResource(R.string.dialog_confirm_message),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(24.dp))

                AppButton(
                    text = TextResource(R.string.Gen_next),
                    onClick = onConfirm
                )

                Spacer(modifier = Modifier.height(12.dp))

                AppButton(
                    text = TextResource(R.string.Gen_cancel),
                    onClick = onDismiss,
                    style = ButtonStyle.SECONDARY
                )
            }
        }

        /**
         * Wraps the color in a SolidColor brush, because this BorderStroke constructor takes a
         * Brush rather than a Color.
         */
        @JvmStatic
        fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

        @JvmStatic
        @Composable
        fun NotificationPermissionContent(
            state_ui: NotificationState,
            onRequestPermissions: (NotificationAction) -> Unit,
        ) {
            // Children are drawn in order: the animation fills the box, the black gradient covers
            // its lower 75 percent, and the text column sits on top at the bottom. The loading
            // overlay, added last, covers everything.
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Animación de carga de fondo
                val animationPlayer = rememberAnimationPlayer(LocalAnimationEngine.current)
                // Resources come from the current context so the raw animation JSON is read
                // through the platform helper before being turned into a source.
                val resources = LocalContext.current.resources
                AnimationView(
                    rememberAnimationSource(
                        1f,
                        Platform.readRawResource(
                            resources,
                            R.raw.json_anim_loading
                        )
                    ),
                    animationPlayer,
                    Modifier.fillMaxSize(),
                    4,
                    null
                )

                // Fondo degradado de transparente a color
                SizeUtils.GradientBackground(
                    color = Color.Black,
                    backgroundMode = BackgroundMode.TRANSPARENCY_TO_COLOR,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .fillMaxHeight(fraction = .75f)
                        .align(alignment = Alignment.BottomCenter)
                )

                // Columna principal alineada abajo
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = 44.dp, end = 44.dp, bottom = 16.dp)
                        .align(alignment = Alignment.BottomCenter)
                        .navigationBarsPadding()
                ) {
                    // Título
                    Text(
                        text = stringResource(R.string.text_title_grant_permissions_notification),
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 36.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 36.sp,
                        ),
                    )

                    Spacer(modifier = Modifier.height(height = 12.dp))

                    // Mensaje de permisos
                    Text(
                        text = stringResource(R.string.text_grant_permissions_notification),
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color.White.copy(alpha = .8f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        ),
                    )

                    // Espaciador vertical
                    Spacer(modifier = Modifier.height(height = 32.dp))

                    // Botón para permitir permisos
                    AppButton(
                        text = TextResource(R.string.text_enable_notifications),
                        onClick = { onRequestPermissions(NotificationAction.EnableClicked) },
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f),
                        style = ButtonStyle.PRIMARY_WHITE,
                    )

                    // Espaciador vertical
                    Spacer(modifier = Modifier.height(height = 16.dp))

                    // Mensaje de nota con dos enlaces
                    val noteStyle = TextStyle(
                        color = Color.White.copy(alpha = .54f),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                    // Derived from the note style, so links keep its color, size and line height
                    // and differ only by the underline.
                    val linkStyle = noteStyle.toSpanStyle().copy(textDecoration = TextDecoration.Underline)
                    // Plain and link segments alternate. Both links report through the same
                    // onRequestPermissions callback, telling them apart only by FirstLinkClicked
                    // and SecondLinkClicked.
                    RichText(
                        listOf(
                            TextSegment(stringResource(2131820972)),
                            TextSegment(stringResource(2131820976), linkStyle) {
                                onRequestPermissions(NotificationAction.FirstLinkClicked)
                            },
                            TextSegment(stringResource(2131820968)),
                            TextSegment(stringResource(2131820973), linkStyle) {
                                onRequestPermissions(NotificationAction.SecondLinkClicked)
                            }
                        ),
                        Modifier.fillMaxWidth(fraction = 1f),
                        noteStyle
                    )
                }

                // Mostrar un indicador de progreso si se están otorgando permisos
                if (state_ui.loading_permissions) {
                    // Being the last child of the Box, the overlay is drawn over the animation,
                    // gradient and buttons for as long as loading_permissions stays true.
                    JetPackComposeComponents.LoadingOverlay(
                        TextResource(2131820974),
                        Modifier
                            .fillMaxSize()
                    )
                }
            }
        }

        @OptIn(ExperimentalPermissionsApi::class)
        @JvmStatic
        @Composable
        fun HandleNotificationState(
            viewModel: NotificationViewModel,
            navigator: ScreenNavigator,
            requestPermissions: PermissionState?
        ) {
            val context = LocalContext.current

            // The lambda is rebuilt on every recomposition. The collector below keeps the one from
            // the first composition, because its key Unit never changes.
            val effect: suspend (NotificationEvent) -> Unit = { event ->
                handleNotificationEvent(event, navigator, context, requestPermissions, viewModel)
            }

            val lifecycleOwner = LocalLifecycleOwner.current

            LaunchedEffect(Unit){
                // flowWithLifecycle collects only while the lifecycle is at least STARTED. It
                // stops when the screen drops below that and starts a new collection when it
                // returns.
                viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { effect(it) }
            }

            BackHandler(enabled = false) { viewModel.onBack() }

            (navigator as DialogNavigatorHolder).resultRecipient.onNavResult { result ->
                viewModel.onDialogResult(result)
            }
        }

        @JvmStatic
        @Composable
        fun ObserveEvents(viewModel: ConfirmationViewModel) {
            val context = LocalContext.current

            val effect: suspend (ConfirmationEvent) -> Unit = { event ->
                handleConfirmationEvent(context, event)
            }

            val lifecycleOwner = LocalLifecycleOwner.current

            LaunchedEffect(Unit) {
                viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { effect(it) }
            }

            BackHandler(enabled = false) { viewModel.onBack() }
        }

        @OptIn(ExperimentalPermissionsApi::class)
        @JvmStatic
        @Composable
        fun NotificationRoute(navigator: ScreenNavigator) {
            // Obtained here rather than passed in, so HandleNotificationState and
            // NotificationPermissionContent both work with this one instance.
            val viewModel: NotificationViewModel = hiltViewModel()
            // A single bound reference serves as the permission callback and as the content's
            // click handler, so every action reaches onAction.
            val onAction = viewModel::onAction
            val state by viewModel.state.collectAsState()
            // Si estamos usando Android 13 (Tiramisu) o posterior, el permiso de notificaciones es necesario.
            val permission =
                if (AppHelpers.isAtLeastSdk(Build.VERSION_CODES.TIRAMISU)) {
                    // The branch depends only on the SDK level, which is fixed at runtime.
                    // rememberPermissionState is therefore either called on every composition or
                    // on none, which Compose's remember rules require.
                    rememberPermissionState(
                        Manifest.permission.POST_NOTIFICATIONS,
                        onPermissionResult = { granted ->
                            onAction(NotificationAction.PermissionResult(granted))
                        }
                    )
                }
                else null

            // Wires events, dialog results and the permission state before the content is drawn.
            // On older Android versions it receives null for the permission.
            HandleNotificationState(viewModel,navigator,permission)
            NotificationPermissionContent(
                state_ui = state,
                onRequestPermissions = onAction
            )
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The mask is needed because toLong sign-extends negative bit patterns. For example,
            // first = 1f (0x3F800000) and second = -1f (0xBF800000) give 0x3F800000BF800000.
            // Without the mask, the sign extension of -1f would fill the high word with ones.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        @Composable
        fun WeeklyProgressSection(progress: WeeklyProgress?, modifier: Modifier) {
            // A null progress falls back to 7. The same count drives DaysRow and the formatted
            // caption.
            val days = progress?.days ?: 7
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The three weighted spacers split the leftover height equally. With 90dp to
                // spare, each gap gets 30dp, whatever the caller's modifier allows. The 4dp spacer
                // stays fixed.
                Spacer(modifier = Modifier.weight(1f))
                DaysRow(days)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(2131821023, days),
                    style = TextStyle(
                        color = AppColors.secondaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                WeeklyProgressDetails(progress)
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        @JvmStatic
        fun createNavController(context: Context): NavHostController {
            // A fresh controller has no navigators for Compose destinations. A graph holding
            // composable or dialog destinations can only be set once these are registered.
            val navController = NavHostController(context)
            val provider = navController.navigatorProvider
            // The graph navigator gets the provider so it can look up the navigators for the
            // destinations nested inside a graph.
            provider.addNavigator(ComposeNavGraphNavigator(provider))
            navController.navigatorProvider.addNavigator(ComposeNavigator())
            navController.navigatorProvider.addNavigator(DialogNavigator())
            return navController
        }

        @JvmStatic
        fun center(size: Size): Offset {
            // Size.Unspecified carries NaN dimensions, so halving it would give a NaN offset. It
            // is rejected with an exception instead. A 200 by 100 size gives Offset(100, 50).
            if (size == Size.Unspecified) {
                throw IllegalStateException("Size is unspecified")
            }
            return Offset(size.width / 2.0f, size.height / 2.0f)
        }

        // Maps a single inset type flag to its bit index.
        @JvmStatic
        fun indexOf(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        /**
         * The call is fully qualified because an unqualified navArgument inside the companion
         * would resolve to this function and call itself without end.
         */
        @JvmStatic
        fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
            androidx.navigation.navArgument(name, builder)

        @JvmStatic
        @Composable
        fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
            val context = LocalContext.current
            // Keyed on the navigators, so passing a different set drops the saved controller and
            // builds a new one. Restoring builds a fresh controller with the three standard
            // navigators and then replays the saved Bundle into it.
            val navController = rememberSaveable(
                *navigators,
                saver = Saver<NavHostController, Bundle>(
                    save = { it.saveState() },
                    restore = { createNavController(context).apply { restoreState(it) } }
                )
            ) {
                createNavController(context)
            }
            // This loop runs on every recomposition. The provider keys navigators by name, so
            // adding the same navigator again replaces the earlier entry rather than duplicating
            // it.
            for (navigator in navigators) {
                navController.navigatorProvider.addNavigator(navigator)
            }
            return navController
        }
    }

    /**
     * Derived from toString, so all instances of one subclass share a hash code. equals is not
     * overridden, so equality still compares identity.
     */
    override fun hashCode(): Int = toString().hashCode()

    /**
     * simpleName is null for anonymous subclasses, in which case the !! throws, and hashCode fails
     * with it.
     */
    override fun toString(): String = this::class.simpleName!!
}
