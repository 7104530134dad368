@file:JvmName("DialogScreens")

package dialogui

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.createprofile.ComposeSlotLambda
import app.shared.AppUtils
import app.ui.screens.ActionLambda
import com.google.common.util.concurrent.AppComposeUtils
import generation.GenerationFailed
import generation.GenerationPending
import generation.GenerationSuccess
import reshootsmodel.NewVeltenixClicked
import reshootsmodel.PremiumClicked
import velsazo.Content
import veltenix.CardHandGroup
import veltenix.VeltenixState
import velsazo.SandTimerMode
import velsazo.VelsaZoEvent

/**
 * The generations list's content: the Pro banner for a free user, one card per veltenix (its first result, or its photo
 * while it is generated or once it failed; a tap hands it on), and the new-veltenix button, waiting while one is in progress.
 */
@Composable
internal fun BralalinDialogs(content: Content, onEvent: (VelsaZoEvent) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (!content.isUserPro) {
            AppComposeUtils.proBanner({ onEvent(PremiumClicked) }, Modifier.fillMaxWidth().padding(16.dp), currentComposer, 0)
        }
        content.uiBralalin.forEachIndexed { index, item ->
            Box(Modifier.padding(8.dp).semantics { contentDescription = "veltenix ${index + 1}" }) {
                AppUtils.ResultCard(item.veltenix.generationResult(), Uri.parse(item.veltenix.photoUrl), 160f, { ActionLambda(onEvent, 0)(item.veltenix) }, currentComposer, 0)
            }
        }
        Button(onClick = { onEvent(NewVeltenixClicked) }, enabled = content.createVeltenixButtonState == SandTimerMode.READY) {
            Box(Modifier.size(48.dp).semantics { contentDescription = "new veltenix" }) { ComposeSlotLambda(content.createVeltenixButtonState, 6)(this, currentComposer, 0) }
        }
    }
}

private fun CardHandGroup.generationResult() = when (status) {
    VeltenixState.SUCCESS -> GenerationSuccess("", results.firstOrNull().orEmpty())
    VeltenixState.FAIL -> GenerationFailed
    VeltenixState.PROCESSING -> GenerationPending
}
