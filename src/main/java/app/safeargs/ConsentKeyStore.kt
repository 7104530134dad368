/*
 * navargs.ConsentKeyStore, reachable from app.safeargs under the same name.
 */
package app.safeargs

typealias ConsentKeyStore = navargs.ConsentKeyStore
