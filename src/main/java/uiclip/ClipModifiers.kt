/*
 * Lets code in this package use compose.ComposeExtensions as ClipModifiers.
 */
package uiclip

typealias ClipModifiers = compose.ComposeExtensions
