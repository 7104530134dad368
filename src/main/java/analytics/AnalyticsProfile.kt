/*
 * Lets analytics code refer to the models' Profile type by this name.
 */
package analytics

typealias AnalyticsProfile = app.analytics.models.Profile
