/*
 * UiEvent requesting a paywall of a given type, tagged with its analytics SubScreenSource and an
 * optional Parcelable payload that may be null.
 */
package app.ui.event

import android.os.Parcelable
import app.analytics.models.SubScreenSource
import app.paywall.PaywallType

data class OpenPaywall(
    val paywallType: PaywallType,
    val subScreenSource: SubScreenSource,
    val parcelablePayload: Parcelable?
) : UiEvent
