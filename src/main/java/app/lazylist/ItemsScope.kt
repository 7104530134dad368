@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/** LazyListItemProviderImpl(state, content, itemScope, keyIndexMap); that class is private to its file, so it is made by reflection. */
fun ItemsScope(state: LazyListState, content: LazyListIntervalContent, itemScope: LazyItemScopeImpl, keyIndexMap: LazyLayoutKeyIndexMap) =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl").declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(state, content, itemScope, keyIndexMap) as LazyListItemProvider
