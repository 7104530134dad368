/*
 * Profile event carrying the PaywallResult returned from a paywall.
 */
package cytelin

import paywallresult.PaywallResult

internal data class PaywallResultReturned(
    val paywallResult: PaywallResult
) : ProfileEvent
