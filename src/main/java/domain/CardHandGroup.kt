/*
 * Gives the card hand group a name in the domain package.
 */
package domain

/**
 * Names the same type, so values pass between both names unconverted.
 */
typealias CardHandGroup = app.cards.CardHandGroup
