/*
 * Gives ScreenState the name HairStyleEffect in the contract package.
 */
package contract

typealias HairStyleEffect = app.faces.screens.ScreenState
