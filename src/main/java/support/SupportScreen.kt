/*
 * Gives the view-model event type the name SupportScreen in this package.
 */
package support

typealias SupportScreen = mvi.ViewModelEvent
