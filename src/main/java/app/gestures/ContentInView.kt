@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package app.gestures

typealias LayoutHost = androidx.compose.foundation.gestures.ContentInViewNode
typealias BoundsRequest = androidx.compose.foundation.gestures.ContentInViewNode.Request
typealias Measured = androidx.compose.foundation.gestures.UpdatableAnimationState
typealias ScrollSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
