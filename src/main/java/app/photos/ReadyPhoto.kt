package app.photos

/** A result slot whose photo is ready to save. */
typealias ReadyPhoto = cards.CardFilled
