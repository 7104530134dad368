/*
 * Another name for ConsentKeyStore; NavArgsStore names the same object.
 */
package navargs

typealias NavArgsStorage = navargs.ConsentKeyStore
