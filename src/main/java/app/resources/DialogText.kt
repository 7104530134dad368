/*
 * text.DialogText named from app.resources; the alias adds no new type.
 */
package app.resources

typealias DialogText = text.DialogText
