package chooseprofile

/** Whether a profile is chosen on the choose-profile screen. */
sealed interface SelectState

object SelectOn : SelectState

object SelectOff : SelectState
