/*
 * Gives veltenix.VeltenixState the name the cards use for a generation's status.
 */
package app.cards

typealias CardHandStatus = veltenix.VeltenixState
