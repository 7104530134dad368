package text

import android.os.Parcelable

/** Text a dialog shows; parcelable so it travels in the dialog's nav args. */
interface DialogText : Parcelable
