/*
 * Another name for BaseViewModel with both type arguments left as stars.
 */
package mvi

typealias MviViewModel = app.base2.BaseViewModel<*, *>
