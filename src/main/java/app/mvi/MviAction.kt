/*
 * Gives mvi.MviAction the same name inside app.mvi.
 */
package app.mvi

typealias MviAction = mvi.MviAction
