/*
 * Makes Spacers, which emits a Spacer, usable as layoutcore.SpacerComposables.
 */
package layoutcore

typealias SpacerComposables = layout.Spacers
