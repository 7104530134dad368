package cards

/** A slot that holds a result: the generated photo at [imageUrl], made from the original photo at [originalUrl]. */
class CardFilled(val imageUrl: String? = null, val originalUrl: String? = null) : CardSlot
