/*
 * Shows the create-profile screen. It collects the view model's state and events, and draws the
 * progress slot, a carousel of the chosen photos and, while enabled, a row of tab buttons. Taps,
 * back presses and dialog answers go to the view model. Events become navigation: back, one of two
 * forward destinations, or an error dialog that carries its reason along.
 */
@file:Suppress("UNCHECKED_CAST")

package app.createprofile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptionsBuilder
import app.contract.TabClickAction
import app.obrivo.SwitchLambda
import app.ui.screens.MultiActionLambda
import app.viewmodel.hiltViewModel
import com.ramcosta.composedestinations.result.NavResult
import createprofilemodel.CreateProfileErrorDialog
import destinations.BralalinDestination
import destinations.DalneBexDestination
import dorbetia.BranchingFunction0
import onboarding.CollectWithLifecycle
import screen.navigation.DialogNavigatorHost

/**
 * The create-profile screen: the progress ring of the uploads over the photos going round, and the tab bar while the
 * profile can go on from here; the view model's events go to [navigator], the error dialog's answer back to the view model.
 */
@Composable
internal fun CreateProfileScreen(navigator: DialogNavigatorHost) {
    val viewModel = hiltViewModel<CreateProfileViewModel>()
    // State is collected only while the lifecycle is at least started, and each new ProgressState
    // recomposes the screen.
    val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
    viewModel.eventFlow.CollectWithLifecycle { navigator.onEvent(it) }
    // Only NavResult.Value answers reach the view model, so a cancelled dialog is dropped.
    navigator.dialogNavigator.dialogResultRecipient.onNavResult { if (it is NavResult.Value) SwitchLambda(viewModel, 2)(it.value) }
    BackHandler { BranchingFunction0(viewModel, 4)() }
    Column(Modifier.fillMaxSize().background(Color.Black), horizontalAlignment = Alignment.CenterHorizontally) {
        BoxWithConstraints(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            ComposeSlotLambda(state, 0)(this, currentComposer, 0)
        }
        // The carousel reads at least three photos: fewer go round again.
        val photos = state.photos.map { it.uri }
        // With no photos the carousel is left out, which also keeps the modulo below from dividing
        // by zero.
        if (photos.isNotEmpty()) {
            BoxWithConstraints(Modifier.fillMaxWidth().height(120.dp)) {
                // Example: two photos A and B give the three-item list A, B, A by indexing with it
                // % 2, while four photos pass through as they are.
                ComposeSlotLambda(ArrayList(List(maxOf(3, photos.size)) { photos[it % photos.size] }), 10)(this, currentComposer, 0)
            }
        }
        if (state.tabState.enabled) {
            Row(Modifier.padding(24.dp)) {
                for (tab in state.tabState.tabs) {
                    IconButton({ viewModel.handleAction(TabClickAction(tab.index)) }) {
                        // tab.tint is a packed colour value that becomes a Compose Color through
                        // its unsigned form, and the padding number is read as dp.
                        Icon(painterResource(tab.iconRes), "continue", Modifier.padding(tab.padding.dp), Color(tab.tint.toULong()))
                    }
                }
            }
        }
    }
}

private fun DialogNavigatorHost.onEvent(event: Any?) {
    // Events of any other type match no branch and are ignored.
    when (event) {
        OnBackClick -> activityNavigator.navigateBack()
        // A created profile goes on to the photo whose faces are replaced; a started veltenix to the generations list.
        OnContinueClicked -> destinationsNavigator.navigate(DalneBexDestination(true), builder = MultiActionLambda(25) as NavOptionsBuilder.() -> Unit)
        OnHomeTabClicked -> destinationsNavigator.navigate(BralalinDestination(null), builder = MultiActionLambda(25) as NavOptionsBuilder.() -> Unit)
        is ShowError -> {
            // The cast assumes that kind 6 of BranchingFunction0 on an ErrorReason returns a
            // CreateProfileErrorDialog; anything else throws ClassCastException.
            val dialog = BranchingFunction0(event.errorReason, 6)() as CreateProfileErrorDialog
            showDialog("CreateProfileError", dialog.title, dialog.message, dialog.confirmButtonText, null, null, null, dialog.reason)
        }
    }
}
