/*
 * Lets package ui name design.ButtonStyle as ButtonType.
 */
package ui

typealias ButtonType = design.ButtonStyle
