/*
 * Paywall intent for dismissing the paywall, with no data.
 */
package paywallcontract

data object Dismiss : PaywallIntent
