/*
 * Lets uikit code use design.ButtonStyle under the same name.
 */
package uikit

typealias ButtonStyle = design.ButtonStyle
