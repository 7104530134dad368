/*
 * Names navargs.ConsentKeyStore as ArgsStore inside the savedargs package.
 */
package savedargs

typealias ArgsStore = navargs.ConsentKeyStore
