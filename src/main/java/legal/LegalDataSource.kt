package legal

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The saved legal documents: [changes] gives the store's contents now and again after each change. */
class LegalDataSource(private val prefs: SharedPreferences) {
    val changes: Flow<Map<String, *>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ -> trySend(changed.all) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs.all)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
