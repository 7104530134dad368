/*
 * Lets billing2 code name subscription.PlanDuration as SubscriptionDuration.
 */
package billing2

typealias SubscriptionDuration = subscription.PlanDuration
