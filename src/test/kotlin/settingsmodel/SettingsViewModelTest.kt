/*
 * Drives SettingsViewModel with real UserPrefs and a repository whose answer is the mutable items
 * field, so a test can change what the next fetch returns. Work the view model posts to the main
 * looper runs through idle, and nextEvent polls its event channel for up to about two seconds. The
 * tests cover the profiles section and its retry, opening a profile's edit screen, the erase
 * dialog result and paywall results.
 */
package settingsmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.paywall.PaywallResult
import app.paywall.Purchased
import app.storage.UserPrefs
import app.text.TextResource
import app.ui.event.Content
import app.ui.event.DialogResultReturned
import app.ui.event.ErrorState
import app.ui.event.OpenEditProfileScreen
import app.ui.event.PaywallResultReturned
import app.ui.event.ProfileClicked
import app.ui.event.ShowSnackbar
import dialogresult.DialogResult
import items.ListItem
import mvi.ViewModelEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profiles.Profile
import repository.ItemRepository

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val userPrefs = UserPrefs(ApplicationProvider.getApplicationContext())
    /**
     * Each fetch returns whatever this holds at that moment, so setting it between calls changes
     * the next load.
     */
    private var items: Result<List<ListItem>> = Result.success(listOf(ListItem("p1", listOf("u1"), null, 0)))

    private fun viewModel() = SettingsViewModel(object : ItemRepository {
        override suspend fun fetchItems() = items
    }, userPrefs, "1.0", "7", false).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next event the view model sends, waiting for its background work. */
    private fun SettingsViewModel.nextEvent(): ViewModelEvent? {
        // 100 tries with 20 ms sleeps give about 2 s before giving up. Returning null lets tests
        // assert that no event was sent.
        repeat(100) {
            idle()
            // tryReceive does not suspend, so an empty channel gives null and the loop tries
            // again.
            events.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun profilesSectionShowsTheBackendsProfilesOrAnErrorThatRetries() {
        items = Result.failure(IllegalStateException("offline"))
        val viewModel = viewModel()
        // A failed first load shows the error state instead of content.
        assertEquals(ErrorState, viewModel.readOnlyState.value.profilesSection)

        items = Result.success(listOf(ListItem("p1", listOf("u1"), null, 0)))
        // Retry loads again and now gets the success set above.
        viewModel.onProfilesRetryClicked()
        idle()
        // Each ListItem becomes a Profile built from its first two fields.
        assertEquals(Content(listOf(Profile("p1", listOf("u1")))), viewModel.readOnlyState.value.profilesSection)
    }

    @Test
    fun profileClickOpensItsEditScreen() {
        val viewModel = viewModel()
        viewModel.handleIntent(ProfileClicked(Profile("p1", listOf("u1"))))
        assertEquals(OpenEditProfileScreen(Profile("p1", listOf("u1"))), viewModel.nextEvent())
    }

    @Test
    fun onlyAConfirmedEraseDialogErasesTheStoredData() {
        userPrefs.userId = "user-1"
        val viewModel = viewModel()
        // An unconfirmed erase and a confirmed but different dialog both leave the stored user id
        // untouched and send nothing.
        viewModel.handleIntent(DialogResultReturned(DialogResult(SettingsViewModel.ERASE_DIALOG_ID, false)))
        viewModel.handleIntent(DialogResultReturned(DialogResult("OtherDialog", true)))
        assertNull(viewModel.nextEvent())
        assertEquals("user-1", userPrefs.userId)

        viewModel.handleIntent(DialogResultReturned(DialogResult(SettingsViewModel.ERASE_DIALOG_ID, true)))
        // The confirmed erase sends a snackbar, clears the user id and leaves no progress shown.
        assertEquals(ShowSnackbar(TextResource(2131821087)), viewModel.nextEvent())
        assertNull(userPrefs.userId)
        assertFalse(viewModel.readOnlyState.value.shouldShowProgress)
    }

    @Test
    fun onlyAPurchaseMakesTheUserPro() {
        val viewModel = viewModel()
        // A result that is not Purchased leaves the user as not pro.
        viewModel.handleIntent(PaywallResultReturned(object : PaywallResult {}))
        assertFalse(viewModel.readOnlyState.value.isUserPro)
        viewModel.handleIntent(PaywallResultReturned(Purchased))
        assertTrue(viewModel.readOnlyState.value.isUserPro)
    }
}
