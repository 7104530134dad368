package cytelin

import paywalltype.PaywallType

/**
 * Unlike the velsazo OpenPaywall, this one carries no source or payload.
 */
internal data class OpenPaywall(val paywallType: PaywallType) : ProfileIntent
