/*
 * Lets userprofile code use app.models.Gender under the same name.
 */
package userprofile

typealias Gender = app.models.Gender
