package dialogresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the dialog [dialogId] hands back: whether its confirm button was pressed. */
@Parcelize
data class DialogResult(val dialogId: String, val positive: Boolean) : Parcelable, dialogs.DialogResult
