package dialogs

import android.os.Parcelable
import dorbetia.ScreenCallbacks
import text.DialogText
import text.TextResource

/** Explains a system screen in the app's dialog ("SystemIntent"); the dialog's answer hands [additionalDisclosure] back. */
fun openSystemIntent(
    callbacks: ScreenCallbacks,
    title: TextResource,
    message: TextResource?,
    primaryAction: DialogText?,
    secondaryAction: DialogText?,
    additionalDisclosure: Parcelable?,
) = (callbacks as dialog.ScreenCallbacks).showDialog("SystemIntent", title, message, primaryAction, secondaryAction, null, null, additionalDisclosure)
