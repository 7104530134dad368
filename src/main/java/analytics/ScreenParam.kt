/*
 * Lets analytics code refer to the models' Screen type by this name.
 */
package analytics

typealias ScreenParam = app.analytics.models.Screen
