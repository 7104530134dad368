/*
 * Lets analytics helper code refer to the dispatch holder by this name.
 */
package app.analytics.helper

typealias AnalyticsHelper = app.analytics2.DispatchHolder
