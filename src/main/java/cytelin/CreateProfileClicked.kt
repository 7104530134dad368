package cytelin

/** The face-zones screen's create-profile button. */
object CreateProfileClicked : ProfileEvent
