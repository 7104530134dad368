/*
 * Gives CardEmpty the name EmptyCard in the domain package.
 */
package domain

/**
 * Only an alias, so EmptyCard and CardEmpty are one type.
 */
typealias EmptyCard = cards.CardEmpty
