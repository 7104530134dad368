package velsazo

import paywallresult.PaywallResult

/**
 * Veltenix event with a PaywallResult, like PaywallResultReturned in cytelin.
 */
internal data class PaywallResultReceived(
    val paywallResult: PaywallResult
) : VelsaZoEvent
