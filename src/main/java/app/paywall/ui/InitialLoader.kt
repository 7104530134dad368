package app.paywall.ui

import kotlinx.coroutines.flow.first

/** The paywall's first load: it waits until the store's billing service is ready. */
suspend fun InitialLoader(init: PaywallInit) {
    init.paywallManager.connection.readyFlow.first { it }
}
