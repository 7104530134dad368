package cards

/** A slot that holds a result. */
class CardFilled : CardSlot
