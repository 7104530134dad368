/*
 * Opens the app's dialog without passing its params through the route. Each call stores a
 * DialogInputParams under a new key in ConsentKeyStore, then navigates to a DialogDestination that
 * carries only that key.
 */
package app.analytics2

import android.os.Parcelable
import app.core.navigation.DialogDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import navargs.ConsentKey
import navargs.ConsentKeyStore
import uitext.DialogText
import uitext.TextResource
import veltenix.app.core.ui.component.dialog.DialogInputParams
import java.util.UUID

/** Shows the app's dialog: its params are stored under a fresh key that the dialog route carries; the result comes back through [dialogResultRecipient]. */
class DialogNavigator(
    val destinationsNavigator: DestinationsNavigator,
    val dialogResultRecipient: ResultRecipient<*, *>,
) {
    /**
     * Only the title is required; message, button texts, colours and payload may be null.
     * Everything is stored together with [id].
     */
    fun showDialog(
        id: String,
        title: TextResource,
        message: TextResource?,
        confirmButtonText: DialogText?,
        cancelButtonText: DialogText?,
        confirmButtonColor: Long?,
        cancelButtonColor: Long?,
        parcelablePayload: Parcelable?,
    ) {
        // A random UUID per call gives each dialog its own stored entry, so a later call doesn't
        // overwrite an earlier one's params.
        val key = ConsentKey(UUID.randomUUID().toString())
        ConsentKeyStore.put(
            key,
            DialogInputParams(id, title, message, confirmButtonText, cancelButtonText, confirmButtonColor, cancelButtonColor, parcelablePayload),
        )
        // Navigation comes only after the put, so the key the route carries already has its params
        // stored.
        destinationsNavigator.navigate(DialogDestination(key))
    }
}
