/*
 * Builds a Lottie animatable float value from an untyped list of keyframes.
 */
@file:Suppress("UNCHECKED_CAST")

package animatable

typealias AnimatableFloatValue = com.airbnb.lottie.model.animatable.AnimatableFloatValue

fun AnimatableFloatValue(keyframes: List<*>, unused: Int): AnimatableFloatValue =
    com.airbnb.lottie.model.animatable.AnimatableFloatValue(keyframes as List<Nothing>)
