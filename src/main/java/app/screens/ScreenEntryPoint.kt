package app.screens

/** The activity component's entry point for the screens; they read nothing from it yet. */
interface ScreenEntryPoint
