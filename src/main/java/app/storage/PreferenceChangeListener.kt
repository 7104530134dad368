package app.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each changed key into the scope; the key is null when the file is cleared.
 */
class PreferenceChangeListener(private val scope: ProducerScope<Any?>, private val kind: Int) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        scope.trySend(key)
    }
}
