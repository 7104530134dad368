package cards

import results.ResultPhoto

/** A slot that shows a veltenix's result [photo]. */
class CardHandGroup(val photo: ResultPhoto) : CardSlot
