/*
 * Rebuilds the paywall's input params from a SavedStateHandle. It reads the in-memory
 * ConsentKeyStore first and falls back to the SharedPreferences copy only on a miss.
 */
package navigation

import android.os.Parcelable
import helpers.ScreenHelpers
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import navargs.ConsentKey
import navargs.ConsentKeyStore
import veltenix.app.feature.paywall.paywall01.Paywall01InputParams

/** The paywall's arguments under the "uuid" argument: from the cache, else decoded from their stored parcel. */
fun paywallInputParams(savedStateHandle: SavedStateHandle): Paywall01InputParams {
    val uuid = savedStateHandle.get<String>("uuid")
        ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
    val key = ConsentKey(uuid)
    // getOrPut keeps the decoded object, so later calls with the same uuid skip decoding; if a
    // throw comes from inside the block, nothing is cached.
    return ConsentKeyStore.cache.getOrPut(key) {
        val sharedPreferences = ConsentKeyStore.sharedPreferences
            ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
        val stored = sharedPreferences.getString(key.value, null)
            ?: throw IllegalStateException("value for key = $key doesn't exist")
        // CREATOR is read from the class's public static field by reflection and unmarshals the
        // stored bytes.
        val creator = Paywall01InputParams::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
        creator.createFromParcel(ScreenHelpers.toParcel(Base64.decode(stored, Base64.NO_WRAP)))!!
    } as Paywall01InputParams
}
