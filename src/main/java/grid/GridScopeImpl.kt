@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The scope a lazy grid's content is given. */

/** One cell per item, as the grid's own default span (its companion's field is not reachable from here). */
internal val DefaultSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }

/** A run of grid items as the grid keeps it; [item] may be a compiled-form composable lambda. */
internal fun GridInterval(key: ((Int) -> Any)?, span: LazyGridItemSpanScope.(Int) -> GridItemSpan, type: (Int) -> Any?, item: Any) =
    LazyGridInterval(key, span, type, gridItem(item))

/** items(count, key, itemContent) with a compiled-form composable lambda as the item content. */
internal fun LazyGridIntervalContent.items(count: Int, key: ((Int) -> Any)?, itemContent: Any) = items(count, key, null, { null }, gridItem(itemContent))

// A ComposableLambda reports arity 2, so it is called as one rather than cast to a function type.
private fun gridItem(item: Any): @Composable LazyGridItemScope.(Int) -> Unit =
    if (item is ComposableLambda) { index -> item(this, index, currentComposer, 0); Unit }
    else item as @Composable LazyGridItemScope.(Int) -> Unit
