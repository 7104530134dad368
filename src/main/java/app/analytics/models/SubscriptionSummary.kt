/*
 * Gives the subscription details a second name used by the analytics session code.
 */
package app.analytics.models

typealias SubscriptionSummary = SubscriptionDetails
