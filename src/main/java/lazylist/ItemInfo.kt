package lazylist

typealias ItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
