/*
 * Another name for ConsentKeyStore; NavArgsStorage names the same object.
 */
package navargs

typealias NavArgsStore = navargs.ConsentKeyStore
