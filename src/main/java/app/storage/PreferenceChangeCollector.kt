/*
 * Bridges a SharedPreferences store into a producer scope: it registers a change listener, then
 * suspends in awaitClose, which is given an UnregisterListenerAction built from the same store and
 * listener.
 */
package app.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceChangeCollector(private val preferences: SharedPreferences) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val listener = PreferenceChangeListener(scope, 1)

        preferences.registerOnSharedPreferenceChangeListener(listener)
        scope.awaitClose(UnregisterListenerAction(4, preferences, listener))
    }
}
