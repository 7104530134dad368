package pager

typealias PagerState = androidx.compose.foundation.pager.PagerState
