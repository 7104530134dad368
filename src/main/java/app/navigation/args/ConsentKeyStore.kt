/*
 * Lets this package reach the screen-params key store by name.
 */
package app.navigation.args

typealias ConsentKeyStore = navargs.ConsentKeyStore
