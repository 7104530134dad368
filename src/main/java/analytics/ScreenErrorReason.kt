/*
 * Lets analytics code refer to the models' ErrorReason enum by this name.
 */
package analytics

typealias ScreenErrorReason = app.analytics.models.ErrorReason
