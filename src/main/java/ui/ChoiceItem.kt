/*
 * Lets package ui name app.ui.choice.ChoiceItem simply as ChoiceItem.
 */
package ui

typealias ChoiceItem = app.ui.choice.ChoiceItem
