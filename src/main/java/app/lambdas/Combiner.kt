@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package app.lambdas

typealias Combiner = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
