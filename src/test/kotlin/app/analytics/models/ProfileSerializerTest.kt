/*
 * Checks that Profile encodes to the exact JSON shown, including an explicit null id, decodes back
 * to an equal value, and refuses input that lacks required fields.
 */
package app.analytics.models

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProfileSerializerTest {

    @Test
    fun profileGoesToJsonAndBack() {
        val profile = Profile(2, null, 4, ProfileGenderSelect.MALE, age = ProfileAgeSelect.AGE_20_39, retouch = false)
        val json = Json.encodeToString(Profile.serializer(), profile)
        assertEquals("""{"number":2,"id":null,"goodPhotosCount":4,"gender":"MALE","age":"AGE_20_39","retouch":false}""", json)
        assertEquals(profile, Json.decodeFromString(Profile.serializer(), json))
        // age and retouch may be left out, since the dispatch test builds a Profile without them,
        // so the field missing here that triggers MissingFieldException is goodPhotosCount.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(Profile.serializer(), """{"number":2,"id":null,"gender":"MALE"}""")
        }
    }
}
