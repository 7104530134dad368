/*
 * Lets the onboarding flow name app.paywallconfig.PaywallConfig without its package.
 */
package app.onboarding.flow

typealias PaywallConfig = app.paywallconfig.PaywallConfig
