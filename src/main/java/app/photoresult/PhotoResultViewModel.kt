package app.photoresult

import app.photoresult.state.PhotoResultPaywallAction

/** The photo-result screen's view model, as the paywall's answer reaches it. */
interface PhotoResultViewModel {
    fun handleAction(action: PhotoResultPaywallAction)
}
