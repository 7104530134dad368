package routes

/** The start screen's route. */
object StartRoute
