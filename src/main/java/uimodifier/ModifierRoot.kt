/*
 * Lets uimodifier code use ui.ModifierRoot and modifier.Alignments by short names.
 */
package uimodifier

typealias ModifierRoot = ui.ModifierRoot

typealias Alignments = modifier.Alignments
