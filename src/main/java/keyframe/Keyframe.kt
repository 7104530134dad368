package keyframe

typealias Keyframe = com.airbnb.lottie.value.Keyframe<Any?>
