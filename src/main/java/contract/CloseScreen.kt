/*
 * Gives FacesScreenState the name CloseScreen in the contract package.
 */
package contract

typealias CloseScreen = app.faces.screens.FacesScreenState
