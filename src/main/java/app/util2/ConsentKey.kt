/*
 * Lets app.util2 code name navargs.ConsentKey by the same simple name.
 */
package app.util2

typealias ConsentKey = navargs.ConsentKey
