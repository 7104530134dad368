/*
 * Names navargs.ConsentKey as ArgsKey inside the savedargs package.
 */
package savedargs

typealias ArgsKey = navargs.ConsentKey
