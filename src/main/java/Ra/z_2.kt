package Ra

/** How a gradient overlay runs: from transparent to its colour, or the other way. */
enum class z_2 { TRANSPARENCY_TO_COLOR, COLOR_TO_TRANSPARENCY }

/** The direction a gradient runs in. */
enum class o_2 { VERTICAL, HORIZONTAL }
