package lottieutils

typealias LottieUtils = com.airbnb.lottie.utils.Utils
