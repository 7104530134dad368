@file:Suppress("OPT_IN_USAGE_ERROR")

package lazylayout

typealias LazyLayoutPrefetchState = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
