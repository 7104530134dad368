package appstatus

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the app is broken and must be updated before it can be used; not broken until told so. */
class BrokenAppHandler {
    val state = MutableStateFlow(false)
}
