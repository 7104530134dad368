package groups

typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
