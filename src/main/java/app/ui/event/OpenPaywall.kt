package app.ui.event

import app.analytics.models.SubScreenSource
import app.paywall.PaywallType
import app.payload.ParcelablePayload

/**
 * Paywall request; the source is always required, the payload may be null.
 */
data class OpenPaywall(
    val paywallType: PaywallType,
    val subScreenSource: SubScreenSource,
    val parcelablePayload: ParcelablePayload?
) : UiEvent
