package overlays

/** How a gradient overlay runs: from transparent to its colour, or the other way. */
enum class GradientMode { TRANSPARENCY_TO_COLOR, COLOR_TO_TRANSPARENCY }

/** The direction a gradient runs in. */
enum class GradientDirection { VERTICAL, HORIZONTAL }
