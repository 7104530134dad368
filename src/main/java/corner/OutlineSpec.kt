package corner

typealias OutlineSpec = androidx.compose.foundation.BorderStroke
