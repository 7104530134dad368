@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package R

typealias D_2 = androidx.compose.foundation.gestures.DraggableAnchors<Any?>
