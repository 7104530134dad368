package app.paywall.ui

import mvi.ViewModelEvent

/** Opens the store's page for a product that has to be managed there. */
data class NavigateToInAppStore(val productId: String) : ViewModelEvent
