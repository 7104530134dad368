/*
 * Rebuilds the gender screen's params from the saved "uuid" argument. A missing argument throws.
 * Otherwise the cached entry is returned, or else the Base64 parcel in shared preferences is
 * decoded and stored in the cache by getOrPut. content exposes the params' intention.
 */
package app.onboarding.flow

import android.os.Parcel
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import navargs.ConsentKey
import navargs.ConsentKeyStore
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams

/** The gender screen's params, stored under the "uuid" argument: from the cache, else decoded from the preferences. */
internal fun SavedStateHandle.navArgs(): GenderInputParams {
    val key = ConsentKey(get<String>("uuid") ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!"))
    return ConsentKeyStore.cache.getOrPut(key) {
        // Throws if the preferences are unset or hold nothing under the key.
        val bytes = Base64.decode(ConsentKeyStore.sharedPreferences!!.getString(key.value, null)!!, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // Unmarshalling leaves the position at the end, so reading must restart from 0.
        parcel.setDataPosition(0)
        GenderInputParams.createFromParcel(parcel).also { parcel.recycle() }
    } as GenderInputParams
}

internal val GenderInputParams.content: OnboardingScreenContent get() = intention
