/*
 * Paywall intent carrying whether the full plan list is shown.
 */
package paywallcontract

data class AllPlansToggle(val show: Boolean) : PaywallIntent
