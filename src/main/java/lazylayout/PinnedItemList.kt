@file:Suppress("OPT_IN_USAGE_ERROR")

package lazylayout

typealias PinnedItemList = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
