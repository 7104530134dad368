/*
 * The params store, kept in memory and preferences, for this package.
 */
package app.navigation.params

typealias ConsentKeyStore = navargs.ConsentKeyStore
