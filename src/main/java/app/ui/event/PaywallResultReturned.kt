/*
 * Wraps a returned PaywallResult so that it travels as EventData.
 */
package app.ui.event

import app.paywall.PaywallResult

data class PaywallResultReturned(
    val paywallResult: PaywallResult,
) : EventData
