/*
 * Paywall intent carrying the trial switch's new enabled value.
 */
package paywallcontract

data class TrialToggle(val enabled: Boolean) : PaywallIntent
