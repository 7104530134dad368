package dialogs

import android.os.Parcelable

/** What a dialog hands back to the screen that opened it: a button's answer (dialogresult.DialogResult) or a taken photo. */
interface DialogResult : Parcelable
