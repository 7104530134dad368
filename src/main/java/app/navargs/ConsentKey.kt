/*
 * Makes navargs.ConsentKey reachable from app.navargs by its simple name.
 */
package app.navargs

typealias ConsentKey = navargs.ConsentKey
