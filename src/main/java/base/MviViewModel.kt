/*
 * Lets base code name app.base2.BaseViewModel with its state and action type parameters.
 */
package base

typealias MviViewModel<S, A> = app.base2.BaseViewModel<S, A>
