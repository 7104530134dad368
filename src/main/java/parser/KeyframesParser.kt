/*
 * Calls Lottie's keyframe parse method by reflection, and swaps this package's gradient parser for
 * Lottie's own before the call.
 */
@file:Suppress("UNCHECKED_CAST")

package parser

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

/** Lottie's keyframes parser; it is package-private there, so it is reached by reflection. */
object KeyframesParser {
    /**
     * The method is found once, when the object loads; first throws if no five-parameter parse
     * exists.
     */
    private val parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").declaredMethods
        .first { it.name == "parse" && it.parameterTypes.size == 5 }.apply { isAccessible = true }

    fun parse(reader: JsonReader, composition: LottieComposition, scale: Float, valueParser: Any, multiDimensional: Boolean): MutableList<Keyframe<Any?>> {
        val parser = if (valueParser is GradientColorParser) com.airbnb.lottie.parser.GradientColorParser(valueParser.colorPoints) else valueParser
        // The null receiver is used because the method is static, and the result is cast without a
        // check.
        return parse.invoke(null, reader, composition, scale, parser, multiDimensional) as MutableList<Keyframe<Any?>>
    }
}
