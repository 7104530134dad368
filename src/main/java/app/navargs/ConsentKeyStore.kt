/*
 * Makes navargs.ConsentKeyStore reachable from app.navargs as well.
 */
package app.navargs

typealias ConsentKeyStore = navargs.ConsentKeyStore
