package transition

typealias CrossFadeState = androidx.compose.animation.core.FiniteAnimationSpec<Float>
