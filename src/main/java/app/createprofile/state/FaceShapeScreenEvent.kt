package app.createprofile.state

import mvi.ViewModelEvent

/** The face-shape screen's one-off events: back ([FaceShapeSaved]) or on to makeup (contract.OpenMakeupEvent). */
interface FaceShapeScreenEvent : ViewModelEvent {
    data object FaceShapeSaved : FaceShapeScreenEvent
}
