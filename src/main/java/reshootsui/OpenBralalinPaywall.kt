package reshootsui

import app.analytics.models.SubScreenSource
import veltenix.app.feature.veltenix.screens.bralalin.BralalinInputParams as BralalinArgs
import mvi.ViewModelEvent
import app.paywall.PaywallType

/** Opens the paywall [paywallType] from [source] on the generations list, with the list's [args]. */
data class OpenBralalinPaywall(val source: SubScreenSource, val paywallType: PaywallType, val args: BralalinArgs) : ViewModelEvent
