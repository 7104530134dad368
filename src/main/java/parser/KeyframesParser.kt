@file:Suppress("UNCHECKED_CAST")

package parser

import json.JsonReader
import keyframe.Keyframe
import lottie.LottieComposition

/** Lottie's keyframes parser; it is package-private there, so it is reached by reflection. */
object KeyframesParser {
    private val parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").declaredMethods
        .first { it.name == "parse" && it.parameterTypes.size == 5 }.apply { isAccessible = true }

    fun parse(reader: JsonReader, composition: LottieComposition, scale: Float, valueParser: Any, multiDimensional: Boolean): MutableList<Keyframe> {
        val parser = if (valueParser is GradientColorParser) com.airbnb.lottie.parser.GradientColorParser(valueParser.colorPoints) else valueParser
        return parse.invoke(null, reader, composition, scale, parser, multiDimensional) as MutableList<Keyframe>
    }
}
