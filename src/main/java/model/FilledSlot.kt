/*
 * Another name for the card module's filled card type, used from the model package.
 */
package model

typealias FilledSlot = cards.CardFilled
