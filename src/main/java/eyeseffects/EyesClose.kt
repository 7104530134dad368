package eyeseffects

import eyescontract.EyesEvent

/** Leaves the eyes screen. */
data object EyesClose : EyesEvent
