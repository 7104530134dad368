/*
 * Short name in this package for app.paywall.PaywallType.
 */
package paywalltype

typealias PaywallType = app.paywall.PaywallType
