@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package headers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object SectionHeaders {
    /** A section's title above its card, in capitals when [allCaps]; [fontSize] is a packed TextUnit (0: the text style's). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun header(title: String, allCaps: Boolean, modifier: Modifier, fontSize: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(if (allCaps) title.uppercase() else title, modifier, fontSize = TextUnit(fontSize), fontWeight = FontWeight.Medium)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
