/*
 * Shows one Text, chosen by kind. Kind 11 shows the TextRes value resolved with the current
 * composer. Any other kind treats the value as an InfoBannerState and shows its text in white with
 * 16dp padding. The class can be called as a plain composable block or as a scope block that
 * ignores its scope.
 */
package buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bannerstate.InfoBannerState
import kotlin.jvm.internal.FunctionBase
import ui.TextRes

/** Text content lambdas, by kind: 11 a text button's label (a TextRes); 12 an info banner's text. */
class TextContent(private val value: Any, private val kind: Int) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, FunctionBase<Unit> {
    /**
     * Kind 11 reports three arguments, matching the scope form; every other kind reports two.
     */
    override val arity: Int get() = if (kind == 11) 3 else 2

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A value of the wrong class for its kind fails its cast when the chosen block runs.
        val block: @Composable () -> Unit = if (kind == 11) {
            { Text((value as TextRes).resolve(currentComposer)) }
        } else {
            { Text((value as InfoBannerState).text.resolve(currentComposer), Modifier.padding(16.dp), color = Color.White) }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** As a RowScope content (a button's label). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
