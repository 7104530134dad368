/*
 * Maps a kind number to one of Lottie's animatable value types, each built over the same keyframe
 * list; the unchecked cast lets the untyped list reach each typed constructor.
 */
@file:Suppress("UNCHECKED_CAST")

package animatable

import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue

typealias AnimatableValue = com.airbnb.lottie.model.animatable.AnimatableValue<*, *>

/** Lottie's color (0), gradient color (1), integer (2) and point (3) values over [keyframes]. */
fun AnimatableValue(kind: Int, keyframes: List<*>): AnimatableValue = when (kind) {
    0 -> AnimatableColorValue(keyframes as List<Nothing>)
    1 -> AnimatableGradientColorValue(keyframes as List<Nothing>)
    // Any kind other than 0, 1 or 2 falls through to a point value; kind 7, for example, builds an
    // AnimatablePointValue.
    2 -> AnimatableIntegerValue(keyframes as List<Nothing>)
    else -> AnimatablePointValue(keyframes as List<Nothing>)
}
