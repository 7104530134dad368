package animation

import com.airbnb.lottie.compose.LottieAnimatable

typealias AnimationState = LottieAnimatable

fun AnimationState(): AnimationState = LottieAnimatable()
