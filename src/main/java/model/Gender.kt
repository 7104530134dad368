/*
 * Another name for the app's Gender model, used from the model package.
 */
package model

typealias Gender = app.models.Gender
