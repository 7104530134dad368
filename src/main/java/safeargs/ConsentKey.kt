/*
 * Names navargs.ConsentKey as ConsentKey inside the safeargs package.
 */
package safeargs

typealias ConsentKey = navargs.ConsentKey
