/*
 * The screen-params key, under the name this package uses.
 */
package app.navigation.params

typealias ConsentKey = navargs.ConsentKey
