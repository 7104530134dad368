package photos

import profiles.Profile

/** The profile and the photos picked for it, kept while the paywall is open. */
data class PhotoSelection(val profile: Profile, val photos: ArrayList<*>)
