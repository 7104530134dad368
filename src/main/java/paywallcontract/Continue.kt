/*
 * Paywall intent for the continue action, with no data.
 */
package paywallcontract

data object Continue : PaywallIntent
