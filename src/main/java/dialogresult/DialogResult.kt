package dialogresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** What the dialog [dialogId] hands back: whether its confirm button was pressed, and the payload it was opened with. */
@Parcelize
data class DialogResult(val dialogId: String, val positive: Boolean, val payload: @RawValue Any? = null) : Parcelable, dialogs.DialogResult
