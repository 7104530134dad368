package cards

/** A slot with no result yet. */
class CardEmpty : CardSlot
