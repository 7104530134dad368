package app.faces.screens

/** The hair-style screen's close event. */
object FacesScreenState : ScreenState
