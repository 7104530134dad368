package animation

typealias SpringSpec = androidx.compose.animation.core.AnimationSpec<Float>
