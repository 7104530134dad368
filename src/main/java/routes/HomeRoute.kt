package routes

/** The home screen's route. */
object HomeRoute
