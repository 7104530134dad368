/*
 * Reruns one of four AppComposeUtils composables from a restart scope. The choice is by kind: 4
 * startContent, 5 eyeLabel, 7 processingOverlay, anything else featureRow. Each run sets bit 0 of
 * the stored changed flags, which marks a forced recomposition, so the callee does not skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restarts

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.AppComposeUtils
import labels.IconLabel
import startstate.StartState

/** Recomposes one of AppComposeUtils' two-argument composables, picked by [kind], with its stored arguments. */
@Suppress("UNCHECKED_CAST")
class ArgsRestart(private val first: Any?, private val changed: Int, private val kind: Int, private val second: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        // first and second are cast to the chosen callee's parameter types. A kind that is paired
        // with the wrong arguments throws ClassCastException here.
        when (kind) {
            4 -> AppComposeUtils.startContent(first as StartState, second as (Any?) -> Unit, composer, flags)
            5 -> AppComposeUtils.eyeLabel(first as IconLabel, second as () -> Unit, composer, flags)
            7 -> AppComposeUtils.processingOverlay(first as Uri, second as Modifier, composer, flags)
            else -> AppComposeUtils.featureRow(first as String, second as Modifier, composer, flags)
        }
    }
}
