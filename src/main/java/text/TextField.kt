package text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** [text] as a title. */
@Composable
fun TitleText(text: String) {
    Text(text, style = MaterialTheme.typography.titleLarge)
}

/** [text] in [color], a packed Color. */
@Composable
fun ColoredText(text: String, modifier: Modifier, color: Long) {
    Text(text, modifier, color = Color(color.toULong()))
}
