/*
 * Builds the pager's nested-scroll connection from Compose's DefaultPagerNestedScrollConnection,
 * always horizontal; the suppressions let this file reach that non-public class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.DefaultPagerNestedScrollConnection
import androidx.compose.foundation.pager.PagerState

/**
 * Shorter name for Compose's NestedScrollConnection.
 */
typealias PagerNestedScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** The horizontal pager's default page nested-scroll connection. */
fun PagerNestedScrollConnection(state: PagerState): PagerNestedScrollConnection =
    DefaultPagerNestedScrollConnection(state, Orientation.Horizontal)
