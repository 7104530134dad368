package u

typealias a0_2 = androidx.compose.foundation.gestures.Orientation
