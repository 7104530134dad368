package notifications

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A notification in the list: its message and how far its work is, from 0 to 1. */
data class NotificationItem(val message: String, val progress: Float)

data class NotificationsUiState(val items: List<NotificationItem>)

@Composable
fun NotificationText(message: String, modifier: Modifier) {
    Text(message, modifier, color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
