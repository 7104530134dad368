/*
 * Lets package ui name ModifierRoot as ModifierCompanion.
 */
package ui

typealias ModifierCompanion = ModifierRoot
