/*
 * Persists in "rate_app_prefs" whether the rate-app prompt was shown and a count of seen results,
 * defaulting to false and 0.
 */
package app.storage

import android.content.Context

class RateAppPrefs(context: Context) : PrefsBase(context, "rate_app_prefs") {
    var wasRateAppShown: Boolean by preferences.sharedPreferenceState("was_rate_app_shown", false)
    var numberOfSeenResults: Int by preferences.sharedPreferenceState("number_of_seen_results", 0)

    companion object
}
