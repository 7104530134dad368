package app.createprofile.state

/** The face-shape screen's navigator. */
typealias CreateProfileNavigator = NavigatorRouting
