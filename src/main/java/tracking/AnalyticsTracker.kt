/*
 * Lets package tracking name ConsentAnalyticsTracker simply as AnalyticsTracker.
 */
package tracking

typealias AnalyticsTracker = app.biometric.consent.ConsentAnalyticsTracker
