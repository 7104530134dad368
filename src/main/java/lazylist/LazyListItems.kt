@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A lazy list's scope as a row's content gets it: O adds one item, P a run of items. A ComposableLambda reports arity 2,
 * so it is called as one rather than cast to a function type.
 */
class LazyListItems(val scope: LazyListScope) {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        scope.items(count, key, contentType, if (itemContent is ComposableLambda) { index -> itemContent(this, index, currentComposer, 0); Unit }
            else itemContent as @Composable LazyItemScope.(Int) -> Unit)

    companion object {
        @JvmStatic
        fun item(scope: LazyListItems, content: Any) = scope.scope.item(content = if (content is ComposableLambda) { { content(this, currentComposer, 0); Unit } }
            else content as @Composable LazyItemScope.() -> Unit)
    }
}
