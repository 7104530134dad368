/*
 * Gives permissions.CollectorAdapter, type parameter and all, a name in app.lambdas.
 */
package app.lambdas

typealias CollectorAdapter<T> = permissions.CollectorAdapter<T>
