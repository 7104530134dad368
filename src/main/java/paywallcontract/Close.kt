/*
 * Paywall intent for closing the screen, with no data.
 */
package paywallcontract

data object Close : PaywallIntent
