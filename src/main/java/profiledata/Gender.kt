/*
 * Lets this package use app.models.Gender under a local name.
 */
package profiledata

typealias Gender = app.models.Gender
