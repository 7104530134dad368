/*
 * Lets the onboarding flow name app.billing.BillingRepository without its package.
 */
package app.onboarding.flow

typealias BillingRepository = app.billing.BillingRepository
