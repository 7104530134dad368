/*
 * Stores a Profile through ConsentKeyStore and then reads it straight from SharedPreferences,
 * outside the store, to pin the stored format. The preference named by the key's value holds the
 * parcel bytes as Base64 without line breaks.
 */
package navargs

import helpers.ScreenHelpers
import android.util.Base64
import app.analytics.models.Profile
import app.analytics.models.ProfileFocusAreaSelect
import app.analytics.models.ProfileGenderSelect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentKeyStoreTest {

    @Test
    fun paramsSavedUnderKeyAreRestoredFromPreferences() {
        val profile = Profile(1, "id", 3, ProfileGenderSelect.FEMALE, focusArea = listOf(ProfileFocusAreaSelect.EYES), makeup = true)
        val key = ConsentKey("k-1")
        ConsentKeyStore.put(key, profile)
        // Clearing the cache shows that the entry was also written to preferences and not only
        // kept in memory.
        ConsentKeyStore.cache.clear()

        val encoded = ConsentKeyStore.sharedPreferences!!.getString(key.value, "")!!
        val restored = Profile.CREATOR.createFromParcel(ScreenHelpers.toParcel(Base64.decode(encoded, Base64.NO_WRAP)))
        assertEquals(profile, restored)
    }
}
