package B

typealias S_2 = androidx.compose.foundation.pager.PagerState
