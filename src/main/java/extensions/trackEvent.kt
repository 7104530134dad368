package extensions

import dialog.ScreenCallbacks
import onboarding.DialogNavigatorEvents
import uitext.DialogText
import uitext.TextResource

/** Shows the dialog [id] with these texts; the navigator must also show dialogs (screen.navigation.DialogNavigatorHolder). */
fun DialogNavigatorEvents.trackEvent(id: String, title: TextResource, message: TextResource?, positiveButton: DialogText?, negativeButton: DialogText?) =
    (this as ScreenCallbacks).showDialog(id, title, message, positiveButton, negativeButton, null, null, null)
