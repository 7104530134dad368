/*
 * Composes the profile picker header's title text, padded 16 dp above and below, into whichever
 * composer invokes it.
 */
package profilepickerui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import veltenix.app.R

/** The profile picker list's header (kind 0): its title. */
class ProfileHeaderLambda(val kind: Int, val state: Any?, val onAction: (Any?) -> Any?) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // This composable lambda is called below as a function of composer and change flags, so
        // the title composes inside the caller's own composition.
        val content: @Composable () -> Unit = {
            Text(stringResource(R.string.choose_profile_title), Modifier.padding(vertical = 16.dp), fontSize = 28.sp)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
