package cards

/** A slot that holds a result: the generated photo at [imageUrl]. */
class CardFilled(val imageUrl: String? = null) : CardSlot
