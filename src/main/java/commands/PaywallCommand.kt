package commands

import analytics.PaywallSource
import bralalin.PaywallEntryPoint
import mvi.ViewModelEvent
import paywalltype.PaywallType

/** Asks the screen to open the paywall [paywallType], opened from [source] at [entryPoint]. */
data class PaywallCommand(
    val source: PaywallSource,
    val paywallType: PaywallType,
    val entryPoint: PaywallEntryPoint,
    val kind: Int,
) : ViewModelEvent
