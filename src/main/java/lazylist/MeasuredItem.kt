package lazylist

typealias MeasuredItem = androidx.compose.foundation.lazy.LazyListItemInfo
