package animation

typealias DecayAnimationSpec = androidx.compose.animation.core.DecayAnimationSpec<Float>
