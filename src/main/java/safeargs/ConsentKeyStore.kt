/*
 * Names navargs.ConsentKeyStore as ConsentKeyStore inside the safeargs package.
 */
package safeargs

typealias ConsentKeyStore = navargs.ConsentKeyStore
