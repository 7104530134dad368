package confirmation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Ends the activity that shows the confirmation, with RESULT_OK when it was confirmed. */
fun handleConfirmationEvent(context: Context, event: ConfirmationEvent) {
    var current = context
    while (current !is Activity && current is ContextWrapper) current = current.baseContext
    val activity = current as? Activity ?: return
    activity.setResult(if (event.confirmed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    activity.finish()
}
