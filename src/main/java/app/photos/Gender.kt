/*
 * Gender here is app.models.Gender under this package's name; no separate type exists.
 */
package app.photos

typealias Gender = app.models.Gender
