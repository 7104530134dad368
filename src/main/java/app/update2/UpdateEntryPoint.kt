package app.update2

/** The activity component's entry point for the in-app update; it reads nothing from it yet. */
interface UpdateEntryPoint
