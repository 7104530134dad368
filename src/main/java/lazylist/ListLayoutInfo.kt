package lazylist

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

val LazyListLayoutInfo.visibleItems: List<LazyListItemInfo> get() = visibleItemsInfo

val LazyListLayoutInfo.viewportStart: Int get() = viewportStartOffset

val LazyListLayoutInfo.viewportEnd: Int get() = viewportEndOffset
