/*
 * Names navargs.ConsentKeyStore as SafeArgsStore, the same type ConsentKeyStore aliases.
 */
package safeargs

typealias SafeArgsStore = navargs.ConsentKeyStore
