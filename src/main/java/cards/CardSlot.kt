package cards

/** One slot of the results row: a filled result, an empty place, or another kind of card. */
interface CardSlot
