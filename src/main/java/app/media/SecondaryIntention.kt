package app.media

/** The bottom bar's name for choosing the photos of a new profile. */
typealias SecondaryIntention = ChoosePhotosIntention.Default
