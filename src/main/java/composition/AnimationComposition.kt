package composition

typealias AnimationComposition = com.airbnb.lottie.LottieComposition
