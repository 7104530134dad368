/*
 * Lets consent2 code refer to the core navigation destination type under this name.
 */
package app.biometric.consent2

typealias ComposeDestination<T> = app.core.navigation.CoreDestination<T>
