package app.photoresult.state

import app.paywall.PaywallResult
import mvi.MviAction

/** The paywall was left with [result]. */
data class PhotoResultPaywallAction(val result: PaywallResult) : MviAction
