/*
 * Lets the billing package name app.billing.BillingRepository by its simple name.
 */
package billing

typealias BillingRepository = app.billing.BillingRepository
