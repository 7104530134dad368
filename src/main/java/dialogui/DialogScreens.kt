@file:JvmName("DialogScreens")

package dialogui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import reshootsmodel.NewVeltenixClicked
import reshootsmodel.PremiumClicked
import velsazo.Content
import velsazo.SandTimerMode
import velsazo.VeltenixClicked
import velsazo.VelsaZoEvent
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
