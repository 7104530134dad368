/*
 * Drives the settings screen. It fetches profiles at construction and on retry, and answers
 * intents with state reductions or one-off events. After a confirmed dialog, it erases the stored
 * preferences. State changes go through reduceState and events through dispatchEvent. Coroutines
 * run in viewModelScope, so they end with the view model.
 */
package settingsmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.paywall.Purchased
import app.profile.Profile
import app.storage.UserPrefs
import app.text.TextResource
import app.ui.event.Content
import app.ui.event.DialogResultReturned
import app.ui.event.ErrorState
import app.ui.event.EventData
import app.ui.event.LoadingState
import app.ui.event.OpenEditProfileScreen
import app.ui.event.PaywallResultReturned
import app.ui.event.ProfileClicked
import app.ui.event.ProfilesRetryClicked
import app.ui.event.SaveTextInClipboard
import app.ui.event.SettingsState
import app.ui.event.ShowDialog
import app.ui.event.ShowSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ItemRepository
import support.OpenSupportScreen
import theme.AppColors

/**
 * The settings screen's view model: the profiles section is loaded from the backend's list, the
 * version is given by the app. Erasing clears the user's stored data once its dialog is confirmed.
 */
class SettingsViewModel(
    private val itemRepository: ItemRepository,
    private val userPrefs: UserPrefs,
    appVersionName: String,
    appVersionCode: String,
    displayDebugMenuItem: Boolean,
) : BaseViewModel<SettingsState, EventData>(
    SettingsState(false, displayDebugMenuItem, false, appVersionName, appVersionCode, LoadingState)
) {
    /**
     * Loading starts at construction, so a fetch is already running when the first state is
     * observed.
     */
    init {
        loadProfiles()
    }

    override fun handleIntent(intent: EventData) {
        when (intent) {
            is ProfileClicked -> dispatchEvent { OpenEditProfileScreen(intent.profile) }
            // Retry follows the same path as the first load, resetting the section to loading
            // first.
            ProfilesRetryClicked -> loadProfiles()
            // Only a confirmed erase dialog erases; other dialogs and cancels change nothing.
            is DialogResultReturned -> if (intent.dialogResult.dialogId == ERASE_DIALOG_ID && intent.dialogResult.positive) eraseData()
            is PaywallResultReturned -> if (intent.paywallResult is Purchased) reduceState { copy(isUserPro = true) }
        }
    }

    /**
     * Same effect as the ProfilesRetryClicked intent, for callers that call methods instead.
     */
    fun onProfilesRetryClicked() = loadProfiles()

    /**
     * A missing user id is sent as an empty string rather than null.
     */
    fun onSupportClicked() = dispatchEvent { OpenSupportScreen(userId = userPrefs.userId.orEmpty()) }

    /**
     * Reads the current state at dispatch time: name 2.1 and code 57 put "2.1 (57)" on the
     * clipboard.
     */
    fun onVersionClicked() = dispatchEvent { readOnlyState.value.run { SaveTextInClipboard("$appVersionName ($appVersionCode)") } }

    /**
     * The dialog carries ERASE_DIALOG_ID, so its answer comes back as DialogResultReturned and
     * erases only when positive.
     */
    fun onEraseDataClicked() = dispatchEvent {
        ShowDialog(ERASE_DIALOG_ID, TextResource(2131821075), TextResource(2131821073), TextResource(2131821074),
            TextResource(2131820712), Color(AppColors.accent.toULong()), Color(AppColors.textSecondary.toULong()))
    }

    private fun loadProfiles() {
        // The section switches to loading before the fetch, so a retry after an error replaces the
        // error view at once.
        reduceState { copy(profilesSection = LoadingState) }
        viewModelScope.launch {
            // The first branch turns each fetched item into a Profile inside Content. Any failure
            // becomes ErrorState, and its detail is dropped.
            val section = itemRepository.fetchItems().fold({ items -> Content(items.map { Profile(it.id, it.entries) }) }, { ErrorState })
            // If two loads overlap, whichever finishes last sets the section.
            reduceState { copy(profilesSection = section) }
        }
    }

    private fun eraseData() {
        // Progress is shown before switching threads and hidden again on both outcomes.
        reduceState { copy(shouldShowProgress = true) }
        viewModelScope.launch {
            // commit writes synchronously and reports whether it succeeded. So it runs on the IO
            // dispatcher, and its result picks the message.
            val erased = withContext(Dispatchers.IO) { userPrefs.preferences.edit().clear().commit() }
            reduceState { copy(shouldShowProgress = false) }
            dispatchEvent {
                // A failure dialog uses its own id, which handleIntent passes over because only
                // ERASE_DIALOG_ID erases.
                if (erased) ShowSnackbar(TextResource(2131821087))
                else ShowDialog("SettingsErasingDataError", TextResource(2131820719), TextResource(2131820720), TextResource(2131820716), null, null, null)
            }
        }
    }

    companion object {
        /**
         * This id ties the confirm dialog to its result in handleIntent; changing only one side
         * would stop erasing.
         */
        const val ERASE_DIALOG_ID = "SettingsErasingData"
    }
}
