package app.navigation

/** The gender screen's way back out: the activity navigator. */
typealias SystemNavigator = app.analytics2.ActivityNavigator
