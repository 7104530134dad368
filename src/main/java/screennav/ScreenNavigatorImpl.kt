package screennav

/** The choose-profile screen's navigator: the dialog navigator its destination hands in. */
typealias ScreenNavigatorImpl = screen.navigation.DialogNavController
