package routes

/** The settings screen's route. */
object SettingsRoute
