package app.obrivo.state

import app.paywall.PaywallResult
import mvi.MviAction

/** The paywall was left with [result]. */
data class PaywallResultAction(val result: PaywallResult) : MviAction
