/*
 * Turns effects from the settings screen into Android and navigation calls. These are mail and web
 * intents, dialogs shown through a DialogNavigator built on the same navigator and result
 * recipient, snackbars in its own host state, and navigation to the choose-photos screen or up. An
 * effect of any other type matches no branch and is ignored.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import app.analytics2.DialogNavigator
import app.createprofile.ComposeScope
import app.media.EditProfile
import app.navigation.ChoosePhotosScreenDestination
import app.ui.event.OpenEditProfileScreen
import app.ui.event.ShowDialog
import app.ui.event.ShowSnackbar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import navargs.ConsentKey
import navargs.ConsentKeyStore
import panel.ClosePanel
import panel.OpenDocumentUrl
import support.OpenSupportScreen
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import java.util.UUID

/**
 * The settings screen's navigator: carries out the settings view model's events and the legal panel's effects.
 * Dialog answers come back through [dialogResults]; snackbars show in [snackbarHostState].
 */
class SettingsNavigator(
    private val navigator: DestinationsNavigator,
    val dialogResults: ResultRecipient<*, *>,
) : ComposeScope {
    /**
     * This host belongs to the navigator, so the screen must show it in a SnackbarHost.
     * showSnackbar suspends until the snackbar is dismissed, which holds onEffect until then.
     */
    val snackbarHostState = SnackbarHostState()
    private val dialogNavigator = DialogNavigator(navigator, dialogResults)

    override suspend fun onEffect(effect: Any?, context: Context) {
        when (effect) {
            // The support mail goes to the event's address; its text ends with the user's id.
            is OpenSupportScreen -> context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(effect.email))
                    .putExtra(Intent.EXTRA_TEXT, effect.additionEmailText + effect.userId)
            )
            is ShowDialog -> dialogNavigator.showDialog(
                effect.dialogId, effect.title, effect.message, effect.confirmButtonText, effect.cancelButtonText,
                effect.confirmButtonColor?.value?.toLong(), effect.cancelButtonColor?.value?.toLong(), null,
            )
            is ShowSnackbar -> snackbarHostState.showSnackbar(context.getString(effect.text.resId))
            is OpenEditProfileScreen -> {
                // Each navigation gets a fresh random key, so two openings of edit-profile never
                // share stored params. The params are stored before the navigation, so they are
                // already there when the destination gets its key.
                val key = ConsentKey(UUID.randomUUID().toString())
                ConsentKeyStore.put(key, ChoosePhotosInputParams(EditProfile(effect.profile)))
                navigator.navigate(ChoosePhotosScreenDestination(key))
            }
            is OpenDocumentUrl -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            // Closing the legal panel leaves this screen by navigating up.
            ClosePanel -> navigator.navigateUp()
        }
    }
}
