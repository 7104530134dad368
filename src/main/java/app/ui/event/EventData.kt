/*
 * Lets screen actions refer to the MVI action type as EventData.
 */
package app.ui.event

typealias EventData = mvi.MviAction
