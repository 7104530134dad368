@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package b4

typealias q_2 = androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>
