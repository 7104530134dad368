/*
 * Names navargs.ConsentKey as UniqueKey, the same type safeargs.ConsentKey aliases.
 */
package safeargs

typealias UniqueKey = navargs.ConsentKey
