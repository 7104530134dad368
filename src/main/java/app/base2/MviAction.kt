/*
 * Exposes mvi.MviAction under app.base2, so both names mean one type.
 */
package app.base2

typealias MviAction = mvi.MviAction
