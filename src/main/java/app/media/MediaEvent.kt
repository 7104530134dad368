package app.media

import mvi.ViewModelEvent

/** The reshot screen's media events. */
sealed interface MediaEvent : ViewModelEvent {
    /** Saving every result ended; [success] is false when any of them failed. */
    data class ReshotsSaved(val success: Boolean) : MediaEvent
}
