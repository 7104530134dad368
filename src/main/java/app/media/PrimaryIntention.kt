package app.media

/** The bottom bar's name for editing a profile's photos. */
typealias PrimaryIntention = EditProfile
