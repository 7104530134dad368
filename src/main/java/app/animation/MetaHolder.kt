package app.animation

typealias MetaHolder = androidx.compose.animation.core.AnimationSpec<Float>
