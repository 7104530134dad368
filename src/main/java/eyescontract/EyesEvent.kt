package eyescontract

import app.analytics.models.Profile
import app.createprofile.state.SavedItem
import mvi.ViewModelEvent

/** The eyes screen's one-off events: [NavigateBack] (eyeseffects.EyesClose) or [NavigateToFaceShape]. */
interface EyesEvent : ViewModelEvent

typealias NavigateBack = eyeseffects.EyesClose

data class NavigateToFaceShape(val intention: SavedItem, val profile: Profile) : EyesEvent
