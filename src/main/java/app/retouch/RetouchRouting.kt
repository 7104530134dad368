package app.retouch

import app.analytics.models.Profile

/** The navigator of the retouch screen. */
interface RetouchRouting {
    fun navigateBack()

    /** Goes on to the next question with the profile as it stands after the retouch choice. */
    fun openNext(profile: Profile)
}
