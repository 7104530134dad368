/*
 * Exposes coroutines.CoroutineLauncher under this package's name.
 */
package app.coroutine

typealias CoroutineLauncher = coroutines.CoroutineLauncher
