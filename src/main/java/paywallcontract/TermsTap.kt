/*
 * Paywall intent for the terms tap, with no data.
 */
package paywallcontract

data object TermsTap : PaywallIntent
