package pager

typealias PagerSnapDistance = androidx.compose.foundation.pager.PagerSnapDistance

/** The pager default: a fling moves at most one page. */
fun PagerSnapDistance(): PagerSnapDistance = PagerSnapDistance.atMost(1)
