@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package app.lazylist

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyListIntervalContent
typealias ProfileStore = androidx.compose.foundation.lazy.LazyListState
typealias ScopeFactory = androidx.compose.foundation.lazy.LazyItemScopeImpl
