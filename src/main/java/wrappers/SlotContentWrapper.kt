package wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composes [block] with the given changed flags; kind 0 is the scaffold's bottom bar.
 */
class SlotContentWrapper(
    private val block: ComposableLambda?,
    private val changed: Int,
    private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            block?.invoke(composer, changed)
        }
    }
}
