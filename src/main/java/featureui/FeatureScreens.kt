/*
 * Lays out the choose-photos content, the retouch screen and the face-zones screen, and turns taps
 * into actions sent to a callback or a view model. The two screens follow the same pattern. They
 * collect the view model's state with the lifecycle, and they start one LaunchedEffect that
 * collects its event flow and carries each event out on the navigator. The face-zones screen also
 * passes paywall results back to its view model. JvmName gives the file's Java class the name
 * FeatureScreens.
 */
@file:JvmName("FeatureScreens")

package featureui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.ActionLambda
import app.profile.bottombar.BottomBarState
import app.profile.bottombar.NumberLabel
import app.profile.bottombar.TextLabel
import app.resources.TextResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.models.SubScreenSource
import app.createprofile.ComposeSlotLambda
import app.createprofile.state.LifecycleCollectLambda
import app.createprofile2.FaceZonesViewModel
import app.createprofile2.PaywallRouting
import app.navigation.CreateProfileScreenDestination
import app.obrivo.SwitchLambda
import app.retouch.RetouchViewModel
import app.ui.choice.ChoiceItem
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient
import components.TopBar
import cytelin.ContinueClicked as FaceZonesContinueClicked
import cytelin.CreateProfileClicked
import cytelin.FaceZoneSelected
import cytelin.OpenCreateProfileScreen
import cytelin.OpenPaywall
import navargs.ConsentKey
import navargs.ConsentKeyStore
import retouch.RetouchNavigator
import screen.model.ChoiceSelected
import screen.model.RetouchNavigation
import screen.navigation.PaywallNavigatorHolder
import theme.AppColors
import ui.TopBarStyle
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import widgets.ActionButton
import java.util.UUID
import choosephotos.intent.BackClicked
import choosephotos.intent.ChoosePhotosAction
import choosephotos.intent.ChoosePhotosState
import choosephotos.intent.ClearSelectionClicked
import choosephotos.intent.ContinueClicked
import veltenix.app.R

/**
 * The choose-photos screen's content: back, the grid (a tile adding photos, then the selected photos: tap, delete), the
 * bar the view model builds, the progress text while a profile is being made, and the action button.
 */
@Composable
fun ChoosePhotosContent(state: ChoosePhotosState, onAction: (ChoosePhotosAction) -> Unit) {
    // The grid's weight(1f) gives it whatever height is left over, so the bar, progress text and
    // button stay below it at their natural heights.
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { onAction(BackClicked) }) { Icon(painterResource(R.drawable.ic_back), contentDescription = "back") }
        // Grid cells hand back untyped values; each is cast to ChoosePhotosAction, so a value of
        // any other type would throw ClassCastException.
        val cellAction = { action: Any? -> onAction(action as ChoosePhotosAction) }
        // Three fixed columns; the grid's items come from ActionLambda, invoked with the grid
        // scope as its receiver.
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f)) { ActionLambda(2, state, cellAction)(this) }
        // The bar is drawn only while the state has a toolbar; a null toolbarState leaves it out.
        state.toolbarState?.let { ChoosePhotosBar(it, onAction) }
        // Shown only while progressText is non-null; it is cast to TextResource and resolved
        // through its resource id.
        state.progressText?.let { Text(stringResource((it as TextResource).resId), Modifier.padding(16.dp)) }
        // The button is always present but only sends ContinueClicked while the state enables it.
        Button(onClick = { onAction(ContinueClicked) }, modifier = Modifier.fillMaxWidth(), enabled = state.isActionButtonEnabled) {
            Text(state.actionButtonText.resolve(currentComposer))
        }
    }
}

/** The bar's label, then its items: while the bar is enabled, the forward item (kind 0) continues and the close item clears the selection. */
@Composable
private fun ChoosePhotosBar(bar: BottomBarState, onAction: (ChoosePhotosAction) -> Unit) {
    // Items are vertically centred against the label, whatever its height.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Every branch takes weight(1f), so the icons sit at the end of the row; with no label the
        // Spacer keeps them there.
        when (val label = bar.label) {
            is TextLabel -> Text(stringResource(label.text.resId), Modifier.weight(1f))
            is NumberLabel -> Text(label.number.toString(), Modifier.weight(1f))
            null -> Spacer(Modifier.weight(1f))
        }
        // Kind 0 sends ContinueClicked and every other kind sends ClearSelectionClicked; while
        // bar.enabled is false no item responds.
        bar.items.forEach { item ->
            IconButton(onClick = { onAction(if (item.kind == 0) ContinueClicked else ClearSelectionClicked) }, Modifier.padding(item.padding.dp), bar.enabled) {
                // A colour of 0 leaves the icon untinted (Color.Unspecified); any other value is
                // read as Color's packed value.
                Icon(painterResource(item.icon), null, tint = if (item.color == 0L) Color.Unspecified else Color(item.color.toULong()))
            }
        }
    }
}

/** One button per choice, the selected one in the accent colour; its label and icon are ComposeSlotLambda's choice slot, a tap sends its id. */
@Composable
internal fun ChoiceButtons(choices: List<ChoiceItem>, onClick: (Int) -> Unit) {
    // Each button is 311×64 dp. A selected choice gets the primary colour with white content; the
    // others get the surface and text colours.
    choices.forEach { choice ->
        Button(
            onClick = { onClick(choice.id) },
            modifier = Modifier.width(311.dp).height(64.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (choice.isSelected) AppColors.primaryColor else Color(AppColors.surface.toULong()),
                contentColor = if (choice.isSelected) Color.White else Color(AppColors.textPrimary.toULong()),
            ),
        ) { ComposeSlotLambda(choice, 7)(this, currentComposer, 0) }
        // A 12 dp gap follows every button, the last one included.
        Spacer(Modifier.height(12.dp))
    }
}

/** The retouch question: back and the two choices; the view model's navigations run on [navigator]. */
@Composable
fun RetouchScreen(viewModel: RetouchViewModel, navigator: RetouchNavigator) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and the
    // state is re-read when collection resumes.
    val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts the effect once for as long as the screen stays composed. Each event is
    // cast to RetouchNavigation and its command is run on the navigator; an event of another type
    // would throw.
    LaunchedEffect(Unit, block = LifecycleCollectLambda(viewModel.eventFlow, lifecycleOwner) { (it as RetouchNavigation).command(navigator) })
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // This is the retouch screen's own BackClicked, not the choose-photos one.
        TopBar(TopBarStyle(true)) { viewModel.handleIntent(screen.model.BackClicked) }
        // The weighted spacer pushes the choice buttons to the bottom of the column.
        Spacer(Modifier.weight(1f))
        ChoiceButtons(state.selectableButtons) { viewModel.handleIntent(ChoiceSelected(it)) }
    }
}

/**
 * The face-zones question: the face with the selected zones over it, a button per zone, create profile (once a zone is
 * selected) and continue. The paywall's results go back to the view model; its events open the paywall or create profile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FaceZonesScreen(viewModel: FaceZonesViewModel, navigator: PaywallRouting) {
    // The navigator has to implement PaywallNavigatorHolder; it supplies both the paywall
    // navigator and the plain navigator used below.
    val holder = navigator as PaywallNavigatorHolder
    val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // OpenPaywall opens the paywall with the first-profile-creating source, and
    // OpenCreateProfileScreen opens create profile. Any other event is ignored, because the when
    // has no else branch.
    LaunchedEffect(Unit, block = LifecycleCollectLambda(viewModel.eventFlow, lifecycleOwner) { effect ->
        when (effect) {
            is OpenPaywall -> holder.paywallNavigator.show(SubScreenSource.FIRST_PROFILE_CREATING, effect.paywallType, null)
            is OpenCreateProfileScreen -> {
                // A fresh random key on each navigation gives every opening its own stored
                // parameters.
                val key = ConsentKey(UUID.randomUUID().toString())
                // The parameters are stored before navigate so that the destination finds them
                // under the key.
                ConsentKeyStore.put(key, CreateProfileInputParams(effect.intention, effect.analyticsProfile))
                holder.navigator.navigate(CreateProfileScreenDestination(key))
            }
        }
    })
    // The listeners are registered on every composition. Only NavResult.Value results reach the
    // view model; a cancelled result is dropped.
    holder.paywallNavigator.resultRecipients.forEach { recipient ->
        @Suppress("UNCHECKED_CAST")
        (recipient as OpenResultRecipient<Any?>).onNavResult { if (it is NavResult.Value) SwitchLambda(viewModel, 8)(it.value) }
    }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The face area takes the remaining height; ComposeSlotLambda draws it from the state
        // inside the box's scope.
        BoxWithConstraints(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) { ComposeSlotLambda(state, 3)(this, currentComposer, 0) }
        FlowRow(Modifier.padding(16.dp)) {
            // Zones are shown in ascending order, so orders 2, 0, 1 display as 0, 1, 2. sortedBy
            // is stable, so zones with equal orders keep their list order.
            state.selectableFaceZones.sortedBy { it.order }.forEach { zone ->
                Button(
                    onClick = { viewModel.handleAction(FaceZoneSelected(zone.faceZone)) },
                    modifier = Modifier.padding(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (zone.selected) AppColors.primaryColor else Color(AppColors.surface.toULong()),
                        contentColor = if (zone.selected) Color.White else Color(AppColors.textPrimary.toULong()),
                    ),
                ) { ComposeSlotLambda(zone, 4)(this, currentComposer, 0) }
            }
        }
        // Enabled only while the state allows creating a profile; the face-zone buttons above stay
        // enabled regardless.
        Button(onClick = { viewModel.handleAction(CreateProfileClicked) }, modifier = Modifier.width(311.dp), enabled = state.isCreateProfileButtonEnabled) {
            Text(stringResource(R.string.face_zones_create_profile))
        }
        // Continue has the same 311 dp width as create profile, so the two line up.
        ActionButton({ viewModel.handleAction(FaceZonesContinueClicked) }, Modifier.width(311.dp))
    }
}
