/*
 * Paywall intent for the privacy tap, with no data.
 */
package paywallcontract

data object PrivacyTap : PaywallIntent
