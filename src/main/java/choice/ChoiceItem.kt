/*
 * Names app.ui.choice.ChoiceItem within this package.
 */
package choice

typealias ChoiceItem = app.ui.choice.ChoiceItem
