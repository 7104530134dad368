/*
 * VelsaZo navigation to a paywall with its type, analytics source and optional Parcelable payload,
 * which may be null.
 */
package velsazo

import android.os.Parcelable
import app.analytics.models.SubScreenSource
import paywalltype.PaywallType

internal data class OpenPaywall(
    val subScreenSource: SubScreenSource,
    val paywallType: PaywallType,
    val parcelablePayload: Parcelable?
) : VelsaZoNavigation
