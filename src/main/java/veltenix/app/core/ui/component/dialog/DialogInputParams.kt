/*
 * Parcelable description of a dialog: an identifier, a title, an optional message and button
 * texts, optional button colours as Long values, and an optional parcelable payload.
 */
package veltenix.app.core.ui.component.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import params.InputParams
import text.DialogText

@Parcelize
data class DialogInputParams(
    val id: String,
    val title: DialogText,
    val message: DialogText?,
    val confirmButtonText: DialogText?,
    val cancelButtonText: DialogText?,
    val confirmButtonColor: Long?,
    val cancelButtonColor: Long?,
    val parcelablePayload: Parcelable?,
) : InputParams
