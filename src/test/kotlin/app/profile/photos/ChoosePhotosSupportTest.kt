/*
 * Checks two helpers of ChoosePhotosSupport. The first builds the bottom bar for a given
 * intention, flag and flow mode. The second reads the screen's input parameters back from the
 * ConsentKeyStore when only the saved "uuid" key is left in the SavedStateHandle.
 */
package app.profile.photos

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.media.ChoosePhotosIntention
import app.media.EditProfile
import app.profile.bottombar.NumberLabel
import app.profile.bottombar.TextLabel
import app.profile.mode.PhotoFlowMode
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profiles.Profile
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams

@RunWith(RobolectricTestRunner::class)
class ChoosePhotosSupportTest {

    @Test
    fun theBottomBarFollowsTheIntentionAndTheFlowMode() {
        // Editing an existing profile in the default mode with the flag true gives an enabled bar
        // with a text label.
        val edit = ChoosePhotosSupport.buildBottomBar(EditProfile(Profile("p1", emptyList())), true, PhotoFlowMode.DEFAULT)!!
        assertTrue(edit.enabled)
        assertEquals(TextLabel(uitext.TextResource(2131820671)), edit.label)

        // For a new profile in EXTENDED mode the flag sets enabled. The label is NumberLabel(1)
        // when the flag is true and absent when it is false.
        val newProfile = ChoosePhotosSupport.buildBottomBar(ChoosePhotosIntention.Default, false, PhotoFlowMode.EXTENDED)!!
        assertFalse(newProfile.enabled)
        assertEquals(null, newProfile.label)
        assertEquals(NumberLabel(1), ChoosePhotosSupport.buildBottomBar(ChoosePhotosIntention.Default, true, PhotoFlowMode.EXTENDED)!!.label)
    }

    @Test
    fun argsStoredBeforeTheProcessDiedAreReadBackFromTheirParcel() {
        ConsentKeyStore.setup(ApplicationProvider.getApplicationContext<Context>())
        val params = ChoosePhotosInputParams(EditProfile(Profile("p1", listOf("https://photos/1.jpg"))))
        ConsentKeyStore.put(ConsentKey("photos-key"), params)
        // Clearing the in-memory cache leaves only what put stored through the context given to
        // setup. The read below must therefore rebuild the params from that stored form, as it
        // would after the process died.
        ConsentKeyStore.cache.clear()

        assertEquals(params, ChoosePhotosSupport.getChoosePhotosArgs(SavedStateHandle(mapOf("uuid" to "photos-key"))))
    }
}
