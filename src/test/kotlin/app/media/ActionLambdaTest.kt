/*
 * Tests four ActionLambda cases, chosen by the leading number. Cases 4 and 5 are the
 * profile-picker list and its selection update, case 2 is the choose-photos grid, and case 12 is a
 * tap handler over annotated text. The list and grid cases are invoked on real lazy scopes inside
 * Compose content, while the selection and tap cases are called directly with their inputs.
 */
package app.media

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.test.hasClickAction
import app.face.result.PhotoStatus
import app.face.result.UserPhoto
import choosephotos.intent.AddPhotosClicked
import choosephotos.intent.ChoosePhotosState
import choosephotos.intent.UserPhotoClicked
import uitext.TextResource
import veltenix.app.R
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.buildAnnotatedString
import app.compose.RichTextSegment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profilepicker.ProfilePickerState
import profilepicker.ProfilesLoaded
import profiles.Profile
import profiles.SelectableProfile
import lazylist.LazyListItems

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun profilePickerListsTheLoadedProfilesAndATapSelectsOnlyThatOne() {
        val first = Profile("p1", listOf("file:///p1.png"))
        val loaded = ProfilesLoaded(listOf(SelectableProfile(first, false), SelectableProfile(Profile("p2", listOf("file:///p2.png")), true)))
        val picked = mutableListOf<Any?>()
        // Case 4 fills the column through a LazyListItems wrapper of the column scope: a header
        // and the loaded profiles' photos, with p1's photo first.
        rule.setContent { LazyColumn { ActionLambda(4, ProfilePickerState(loaded), { it: Any? -> picked += it })(LazyListItems(this)) } }

        rule.onNodeWithText("Choose a profile").assertExists()
        rule.onAllNodesWithContentDescription("profile photo")[0].performClick()
        rule.runOnIdle { assertEquals(listOf(first), picked) }
        // Case 5 rebuilds the state with only the tapped profile selected. p1 becomes true and p2,
        // selected before, becomes false.
        val state = ActionLambda(5, loaded, picked[0]).invoke(ProfilePickerState(loaded)) as ProfilePickerState
        assertEquals(listOf(true, false), state.selection!!.selectableProfiles.map { it.selected })
    }

    @Test
    fun choosePhotosGridPutsThePlusTileBeforeThePhotosAndHandsTapsOn() {
        val photo = UserPhoto(Uri.parse("file:///photo.png"), PhotoStatus.Cropped)
        val state = ChoosePhotosState(selectedUserPhotos = listOf(photo), isDeleteIconShown = false, isActionButtonEnabled = true,
            actionButtonText = TextResource(R.string.choose_profile_continue), toolbarState = null, progressText = null)
        val actions = mutableListOf<Any?>()
        // With three fixed columns, the plus tile and the single photo share the first row.
        rule.setContent { LazyVerticalGrid(GridCells.Fixed(3)) { ActionLambda(2, state, { it: Any? -> actions += it })(this) } }

        // Clickable node 0 must be the plus tile and node 1 the photo, so the expected events come
        // in that order.
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.onAllNodes(hasClickAction())[1].performClick()
        rule.runOnIdle { assertEquals(listOf(AddPhotosClicked, UserPhotoClicked(photo)), actions) }
    }

    @Test
    fun aTapFiresEveryLinkWhoseTagCoversTheOffset() {
        val fired = mutableListOf<String>()
        // The third entry is a plain string, not a segment, so it has no tag to match any
        // annotation.
        val links = listOf(RichTextSegment("terms", null) { fired += "terms" }, RichTextSegment("privacy", null) { fired += "privacy" }, "plain")
        val text = buildAnnotatedString {
            append("Read terms and privacy")
            // terms covers offsets 5 until 10, and privacy covers 15 until 22.
            addStringAnnotation("terms", "terms", 5, 10)
            addStringAnnotation("privacy", "privacy", 15, 22)
        }
        // Offset 7 falls inside terms only, so terms fires. Offset 2 lies before every annotation
        // and fires nothing, so fired ends up with a single entry.
        ActionLambda(12, links, text).invoke(7)
        ActionLambda(12, links, text).invoke(2)
        assertEquals(listOf("terms"), fired)
    }
}
