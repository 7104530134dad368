@file:JvmName("DialogScreens")

package dialogui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.TopBar
import contract.Back
import contract.HairStyleEffect
import contract.Select
import featureui.ChoiceButtons
import hairstyle.ConstrainedLayoutContent
import hairstyle.HairStyleViewModel
import hairstyle.IntentionEffectHandler
import hairstyle.NavigatorCommands
import hairstyle.StartedFlowCollector
import reshootsmodel.NewVeltenixClicked
import reshootsmodel.PremiumClicked
import velsazo.Content
import velsazo.SandTimerMode
import velsazo.VeltenixClicked
import velsazo.VelsaZoEvent
import ui.TopBarStyle
import veltenix.app.R

/** The generations list's content: Pro for a free user, one row per veltenix (a tap opens it), and the new-veltenix button, waiting while one is in progress. */
@Composable
internal fun BralalinDialogs(content: Content, onEvent: (VelsaZoEvent) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (!content.isUserPro) {
            TextButton(onClick = { onEvent(PremiumClicked) }) { Text(stringResource(R.string.pro_banner_button)) }
        }
        for (item in content.uiBralalin) {
            Text(item.veltenix.id, Modifier.fillMaxWidth().clickable { onEvent(VeltenixClicked(item.veltenix)) }.padding(16.dp))
        }
        Button(onClick = { onEvent(NewVeltenixClicked) }, enabled = content.createVeltenixButtonState == SandTimerMode.READY) {
            Icon(painterResource(R.drawable.ic_plus), contentDescription = "new veltenix")
        }
    }
}

/** The hair-style question: back, the square looping video, and the two choices; its events go to IntentionEffectHandler. */
@Composable
fun HairStyleScreen(viewModel: HairStyleViewModel, navigator: NavigatorCommands) {
    val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) { StartedFlowCollector(viewModel.eventFlow, lifecycleOwner) { IntentionEffectHandler(navigator, it as HairStyleEffect) } }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TopBar(TopBarStyle(true)) { viewModel.handleAction(Back) }
        BoxWithConstraints(Modifier.fillMaxWidth().weight(1f)) { ConstrainedLayoutContent.instance(this) }
        ChoiceButtons(state.selectableButtons) { viewModel.handleAction(Select(it)) }
    }
}
