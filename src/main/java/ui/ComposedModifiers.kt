/*
 * Lets package ui name ModifierMaterializer as ComposedModifiers.
 */
package ui

typealias ComposedModifiers = ModifierMaterializer
