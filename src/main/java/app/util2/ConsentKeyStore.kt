/*
 * Lets app.util2 code name navargs.ConsentKeyStore by the same simple name.
 */
package app.util2

typealias ConsentKeyStore = navargs.ConsentKeyStore
