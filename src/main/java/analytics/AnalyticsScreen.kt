/*
 * Lets analytics code refer to the models' ScreenName type by this name.
 */
package analytics

typealias AnalyticsScreen = app.analytics.models.ScreenName
