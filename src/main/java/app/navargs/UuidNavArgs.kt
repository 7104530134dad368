/*
 * UuidNavArgs and navargs.ConsentKey are one and the same type.
 */
package app.navargs

typealias UuidNavArgs = navargs.ConsentKey
