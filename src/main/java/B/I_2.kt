package B

typealias I_2 = androidx.compose.foundation.pager.PagerScope
