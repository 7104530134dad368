/*
 * Names the key that screen params are stored and found under.
 */
package app.navigation.args

typealias NavArgsKey = navargs.ConsentKey
