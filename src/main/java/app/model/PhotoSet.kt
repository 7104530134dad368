package app.model

/** A veltenix, as the reshot screen's set of result photos. */
typealias PhotoSet = app.cards.CardHandGroup

/** A result slot that holds a photo, so it can be saved. */
typealias SavablePhoto = cards.CardFilled
