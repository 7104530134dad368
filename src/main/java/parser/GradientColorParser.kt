package parser

/** Lottie's gradient parser for [colorPoints] colour stops, built when [KeyframesParser.parse] runs. */
class GradientColorParser {
    var colorPoints = 0
}
