/*
 * Short name in this package for app.paywallconfig.PaywallConfig.
 */
package paywallconfig

typealias PaywallConfig = app.paywallconfig.PaywallConfig
