/*
 * Exposes the coroutines package's launcher under the app.async package name.
 */
package app.async

typealias CoroutineLauncher = coroutines.CoroutineLauncher
