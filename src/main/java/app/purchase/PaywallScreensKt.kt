/*
 * Renders a paywall flow in Compose, plus a dialog host, a grid wrapper, a fade helper and a
 * swipe-offset calculator. PaywallNavigation owns the view model and a showDialog flag.
 * PaywallSheetContent turns view model events into navigation, toasts, URL opens and flips of that
 * flag. PaywallContent draws the body and reports every flag change back as an action, and it
 * composes the bottom sheet only while the flag is set. DialogNavHost keeps a snapshot list of
 * visible dialog entries, and ObserveDestinations adds or removes entries in it as their
 * lifecycles start and stop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("PaywallScreensKt")

package app.purchase

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.viewmodel.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.navigation.CreateProfileStartDestination
import app.navigation.ResultNavigator
import app.paywall.Purchased
import extensions.openUrl
import app.purchase.model.PaywallState
import app.purchase.model.PlanType
import app.util2.MiscUtils

/** Shows every visible dialog entry of [dialogNavigator] in its own [Dialog]. */
@Composable
fun DialogNavHost(dialogNavigator: DialogNavigator) {

    // One holder is shared by every dialog, and LocalOwnersProvider scopes each entry's saved
    // state within it.
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStackEntries by dialogNavigator.backStack.collectAsState()

    // True in inspection (preview) mode, where every entry is shown whatever its lifecycle state.
    val reduceMotion = LocalInspectionMode.current

    // Outside inspection mode only entries that have reached STARTED are shown.
    val dialogsMap = remember(backStackEntries) {
        // The list is rebuilt whenever the back stack changes. It is a snapshot list, so later
        // adds and removes by ObserveDestinations trigger recomposition.
        mutableStateListOf<NavBackStackEntry>().also { list ->
            list.addAll(backStackEntries.filter { entry ->
                if (reduceMotion) true else entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            })
        }
    }
    // Gets the same list, so an entry that reaches STARTED after this filter ran still becomes
    // visible, and one that stops is hidden.
    ObserveDestinations(dialogsMap, backStackEntries)

    val activeDestinations by dialogNavigator.transitionInProgress.collectAsState()
    // Holds the entries whose dialog content is currently composed.
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }

    for (entry in dialogsMap) {
        // The cast throws ClassCastException if an entry's destination is not a
        // DialogNavigator.Destination.
        val destination = entry.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { dialogNavigator.dismiss(entry) },
            properties = destination.dialogProperties
        ) {
            // Keyed on the entry, this marks the entry as shown while its dialog is composed. The
            // navigator's transition completes only in onDispose, after the dialog has left
            // composition.
            DisposableEffect(entry) {
                dialogsToDispose.add(entry)
                onDispose {
                    dialogNavigator.onTransitionComplete(entry)
                    dialogsToDispose.remove(entry)
                }
            }
            entry.LocalOwnersProvider(saveableStateHolder) {
                destination.dialogContent(entry)
            }
        }
    }

    // Entries still in transition that have no composed dialog are completed at once, for example
    // one popped before its dialog ever composed.
    LaunchedEffect(activeDestinations, dialogsToDispose) {
        activeDestinations.forEach { entry ->
            if (!dialogsToDispose.contains(entry)) {
                dialogNavigator.onTransitionComplete(entry)
            }
        }
    }

}

/** Lays out [content] in a vertical grid whose columns are given by [columns]. */
@Composable
fun BottomSheetHost(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit
) {

    // The slots are derived from the column spec, horizontal spacing and padding, and they give
    // LazyGrid its cross-axis layout.
    val slots = rememberColumnWidthSums(columns, horizontalArrangement, contentPadding)

    // LazyGrid is internal to Compose foundation and is reached through the file's
    // INVISIBLE_MEMBER suppression. Layout is fixed as vertical and not reversed.
    LazyGrid(
        modifier = modifier,
        state = state,
        slots = slots,
        contentPadding = contentPadding,
        reverseLayout = false,
        isVertical = true,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content
    )

}

/** Fades and slides the content in when [visible] becomes true and fades it out otherwise. */
@Composable
fun FadingContent(
    visible: Boolean,
    modifier: Modifier = Modifier
) {
    // On enter, the content starts one full height below its place and rises while fading in. On
    // exit it only fades.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
        exit = fadeOut()
    ) {
        // The box draws nothing visible and only fills the animated area.
        Box(Modifier.background(Color.Transparent).fillMaxSize())
    }
}

/**
 * Draws no UI. It bridges view model events to the sheet callbacks, navigation, toasts and URL
 * opens, and it forwards navigator results to the view model.
 */
@Composable
fun PaywallSheetContent(
    viewModel: PaywallViewModel,
    navigator: ResultNavigator,
    onShowBottomSheet: () -> Unit,
    onHideBottomSheet: () -> Unit
) {
    val context = LocalContext.current

    // Unlike Close, CloseBought passes Purchased to navigateBack.
    val onEvent: suspend (PaywallEvent) -> Unit = { event ->
        when (event) {
            is PaywallEvent.ShowBottomSheet -> onShowBottomSheet()
            is PaywallEvent.HideBottomSheet -> onHideBottomSheet()
            is PaywallEvent.ShowMessage -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is PaywallEvent.Close -> navigator.navigateBack()
            is PaywallEvent.CloseBought -> navigator.navigateBack(Purchased)
            is PaywallEvent.OpenIntro -> navigator.navigate(CreateProfileStartDestination.route)
            is PaywallEvent.OpenUrl -> context.openUrl(event.url)
        }
    }

    // Events are only collected while the screen is at least STARTED.
    val hostLifecycleOwner = LocalLifecycleOwner.current
    val events = viewModel.paywallEvents
    // Keyed on Unit, so the collector is launched once and is not restarted by recomposition.
    LaunchedEffect(Unit) {
        // repeatOnLifecycle cancels the collection on stop and starts a new one on each return to
        // STARTED.
        hostLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { event -> onEvent(event) }
        }
    }

    BackHandler(enabled = false) { viewModel.onBackPressed() }

    // Results delivered to this destination go to viewModel.onResult.
    navigator.ObserveResult(callback = { result -> viewModel.onResult(result) })

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallNavigation(
    navigator: ResultNavigator
) {

    val paywallViewModel: PaywallViewModel = hiltViewModel()
    // The same method reference serves as the action listener for both the body and the sheet.
    val actionListener = paywallViewModel::onAction
    val state by paywallViewModel.state.collectAsStateWithLifecycle()
    // The single source of sheet visibility. Events set and clear it, and user dismissal clears
    // it.
    var showDialog by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded, the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Composes nothing visible. It only wires events to the showDialog flag and navigation.
    PaywallSheetContent(
        viewModel = paywallViewModel,
        navigator = navigator,
        onShowBottomSheet = {
            showDialog = true
        },
        onHideBottomSheet = {
            showDialog = false
        }
    )

    PaywallContent(
        paywallState = state,
        showBottomSheet = showDialog,
        bottomSheetState = sheetState,
        onBottomSheetHidden = {
            showDialog = false
        },
        actionListener = actionListener
    )

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallBottomSheet(
    bottomSheetState: SheetState,
    state: PaywallState,
    onBottomSheetHidden: () -> Unit,
    actionListener: (PaywallAction) -> Unit
) {

    // The !! throws if no activity is found from the composition's context.
    val context = MiscUtils.findActivity(LocalContext.current)!!

    // This is the paywall's own state field, not the Material SheetState passed in as
    // bottomSheetState.
    val sheetState = state.state

    // Dismissal calls onBottomSheetHidden, which in PaywallNavigation clears showDialog and
    // removes the sheet from composition.
    ModalBottomSheet(
        onDismissRequest = onBottomSheetHidden,
        sheetState = bottomSheetState,
        containerColor = Color.Black
    ) { PaywallSheetBody(state, actionListener, context, sheetState) }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallContent(
    paywallState: PaywallState,
    showBottomSheet: Boolean,
    bottomSheetState: SheetState,
    onBottomSheetHidden: () -> Unit,
    actionListener: (PaywallAction) -> Unit
) {

    val sheetState = paywallState.state

    // True only when promoType equals TRIAL.
    val isTrial = paywallState.promoType == PlanType.TRIAL

    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp

    val sheetPadding = 16.dp
    // Cards span the screen minus 16dp on each side, for example 360dp becomes 328dp.
    val boxWidth = screenWidthDp - sheetPadding * 2

    // Runs on first composition and on every flip of the flag, so the view model also learns when
    // the user dismissed the sheet.
    LaunchedEffect(showBottomSheet) {
        actionListener(PaywallAction.BottomSheetVisibilityChanged(showBottomSheet))
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        PaywallBody(
            paywallState = paywallState,
            isTrial = isTrial,
            screenWidth = screenWidthDp,
            cardWidth = boxWidth,
            sheetState = sheetState,
            actionListener = actionListener
        )
        if (showBottomSheet) {
            PaywallBottomSheet(
                bottomSheetState = bottomSheetState,
                state = paywallState,
                onBottomSheetHidden = onBottomSheetHidden,
                actionListener = actionListener
            )
        }
    }

}

/** Keeps [visibleEntries] in sync with the lifecycle of each entry in [backStack]. **/
@Composable
fun ObserveDestinations(
    visibleEntries: SnapshotStateList<NavBackStackEntry>,
    backStack: Collection<NavBackStackEntry>
) {
    val reduceMotion = LocalInspectionMode.current
    for (entry in backStack) {
        // Keyed on the lifecycle, so each entry gets one observer. The observer is removed when
        // the entry leaves the back stack or this composable leaves composition.
        DisposableEffect(entry.lifecycle) {
            // On registration the lifecycle replays the events up to its current state, so an
            // already started entry is added at once. ON_STOP is checked last, so it removes the
            // entry even in inspection mode.
            val observer = LifecycleEventObserver { _, event ->
                if (reduceMotion && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            onDispose { entry.lifecycle.removeObserver(observer) }
        }
    }
}

/** Computes the swipe offset for a bottom sheet. **/
fun computeSwipeOffset(
    swipeOffset: Int,
    currentHeight: Int,
    maxHeight: Int,
    reduceMotion: Boolean
): Int {
    // Without reduceMotion, swipe=50, current=30, max=100 gives 20. With swipe=10 it gives 10, and
    // with swipe=20, current=90 it gives 0.
    if (currentHeight < maxHeight) {
        // With reduceMotion the two tests swap order. For swipe=50, current=30, max=100, the first
        // test passes because 70 > 50, so the swipe is returned unchanged.
        if (if (reduceMotion) maxHeight - currentHeight > swipeOffset else currentHeight <= swipeOffset) {
            return if (reduceMotion) swipeOffset else swipeOffset - currentHeight
        }
        // With reduceMotion, swipe=80, current=30, max=100 fails the first test (70 is not above
        // 80) and returns 80 - 30 = 50 here.
        if (if (reduceMotion) currentHeight <= swipeOffset else maxHeight - currentHeight > swipeOffset) {
            return if (reduceMotion) swipeOffset - currentHeight else swipeOffset
        }
        // Without reduceMotion, a swipe smaller than the current height but at least the remaining
        // room yields no offset.
        if (!reduceMotion) {
            return 0
        }
    } else if (reduceMotion) {
        // With reduceMotion, a height at or above the maximum yields no offset.
        return 0
    }

    // Reached with reduceMotion when neither test passes, for example swipe=20, current=90,
    // max=100 gives 10. Without reduceMotion, a height above the maximum gives a negative result,
    // for example 100 - 120 = -20.
    return maxHeight - currentHeight
}
