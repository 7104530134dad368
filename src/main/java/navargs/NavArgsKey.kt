/*
 * Another name for ConsentKey, the key that screen arguments are filed under.
 */
package navargs

typealias NavArgsKey = navargs.ConsentKey
