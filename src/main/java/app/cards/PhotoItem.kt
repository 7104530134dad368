package app.cards

/** A reshot screen item that holds a photo: a filled result slot. */
typealias PhotoItem = cards.CardFilled
