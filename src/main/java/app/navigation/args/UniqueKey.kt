/*
 * A second name for the key that screen params travel under.
 */
package app.navigation.args

typealias UniqueKey = navargs.ConsentKey
