/*
 * Lets app.profile code use app.models.Gender as Gender; it is the same type and needs no
 * conversion.
 */
package app.profile

typealias Gender = app.models.Gender
