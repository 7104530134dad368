/*
 * Replays AppUtils.ConsentRow with the arguments it stored, so Compose can recompose that row on
 * its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package consent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shared.AppUtils

/** AppUtils.ConsentRow's restart block. */
class ConsentRowRestart(
    private val checked: Boolean,
    private val title: String,
    private val buttonText: String,
    private val actionListener: (Any?) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into changed makes the row recompose instead of skipping. The force argument is
     * ignored.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.ConsentRow(checked, title, buttonText, actionListener, modifier, composer, updateChangedFlags(changed or 1))
}
