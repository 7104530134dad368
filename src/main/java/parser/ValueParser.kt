/*
 * Exposes Lottie's colour, float, integer and point parser singletons as plain Any values for
 * KeyframesParser.parse, which passes them on unchanged.
 */
package parser

import com.airbnb.lottie.parser.ColorParser
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.PointFParser

/** Lottie's value parsers, handed to [KeyframesParser.parse]. */
object ValueParser {
    val COLOR: Any = ColorParser.INSTANCE
    val FLOAT: Any = FloatParser.INSTANCE
    val INTEGER: Any = IntegerParser.INSTANCE
    val POINT: Any = PointFParser.INSTANCE
}
