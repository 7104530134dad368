/*
 * Names the store that keeps screen params under navigation keys.
 */
package app.navigation.args

typealias ArgsStorage = navargs.ConsentKeyStore
