package contract

/** The hair-style option at [index] was tapped. */
data class Select(val index: Int) : HairStyleAction
