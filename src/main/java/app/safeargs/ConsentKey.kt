/*
 * navargs.ConsentKey named from app.safeargs; the alias adds no new type.
 */
package app.safeargs

typealias ConsentKey = navargs.ConsentKey
