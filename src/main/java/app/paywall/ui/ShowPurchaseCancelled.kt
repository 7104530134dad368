/*
 * Declares ShowPurchaseCancelled as a singleton ViewModelEvent that carries no data.
 */
package app.paywall.ui

import mvi.ViewModelEvent

data object ShowPurchaseCancelled : ViewModelEvent
