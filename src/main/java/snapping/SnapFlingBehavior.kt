@file:Suppress("OPT_IN_USAGE_ERROR")

package snapping

typealias SnapFlingBehavior = androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
