package app.storage

import android.content.SharedPreferences
import app.channels.ChannelScope

/**
 * Sends each changed key into the scope; the key is null when the file is cleared.
 */
class PreferenceChangeListener(private val scope: ChannelScope, private val kind: Int) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        scope.trySend(key)
    }
}
