package pager

typealias PagerScope = androidx.compose.foundation.pager.PagerScope
