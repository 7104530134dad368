package app.purchase

import mvi.ViewModelEvent

/** The purchase screen closes to the banner. */
class DisplayBannerEvent : ViewModelEvent
