/*
 * Restart block for recomposing AppHelpers.PinnableItem: it calls PinnableItem again with the
 * stored key, index, pinned-item list and content.
 */
@file:Suppress("OPT_IN_USAGE_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")


package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import helpers.AppHelpers

/** AppHelpers.PinnableItem's restart block. */
class PinnableItemRestart(
    private val key: Any?,
    private val index: Int,
    private val pinnedItems: LazyLayoutPinnedItemList,
    private val content: (Composer, Int) -> Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. Instead, the lowest changed bit, Compose's force flag, is set
     * on the stored flags, and the result goes through updateChangedFlags before the call.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.PinnableItem(key, index, pinnedItems, content, composer, updateChangedFlags(changed or 1))
}
