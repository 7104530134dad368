/*
 * Short name in this package for app.paywall.PaywallResult.
 */
package paywallresult

typealias PaywallResult = app.paywall.PaywallResult
