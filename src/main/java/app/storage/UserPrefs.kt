/*
 * Stores an optional user ID in "user_prefs", exposing it as both a property and a flow backed by
 * one Preference.
 */
package app.storage

import android.content.Context

class UserPrefs(context: Context) : PrefsBase(context, "user_prefs") {
    private val userIdPreference: Preference<String?> = preferences.sharedPreferenceState("user_id", null)
    var userId: String? by userIdPreference
    val userIdFlow = userIdPreference.asFlow()

    companion object
}
