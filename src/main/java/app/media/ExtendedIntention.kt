package app.media

/** The bottom bar's name for choosing photos after a bad photo was analysed. */
typealias ExtendedIntention = CreateProfileAndStartVeltenix
