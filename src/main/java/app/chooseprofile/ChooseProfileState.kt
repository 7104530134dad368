package app.chooseprofile

/** The choose-profile screen's navigator; its destination looks it up by this class. */
interface ChooseProfileState {
    /** Carries out an event the choose-profile view model sends. */
    fun onEvent(event: Any?)
}
