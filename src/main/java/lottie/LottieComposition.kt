package lottie

typealias LottieComposition = com.airbnb.lottie.LottieComposition
