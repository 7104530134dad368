/*
 * Lets veltenix code use app.cards.CardHandGroup under the same name.
 */
package veltenix

typealias CardHandGroup = app.cards.CardHandGroup
