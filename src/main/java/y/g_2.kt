@file:Suppress("UNCHECKED_CAST")

package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A lazy list's scope as a row's content gets it: O adds one item, P a run of items. */
class g_2(val scope: LazyListScope) {
    fun P(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        scope.items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

    companion object {
        @JvmStatic
        fun O(scope: g_2, content: Any) = scope.scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    }
}
