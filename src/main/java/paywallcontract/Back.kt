/*
 * Paywall intent for a back press, with no data.
 */
package paywallcontract

data object Back : PaywallIntent
