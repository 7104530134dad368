package permissions

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the notification permission was granted; the onboarding sets it. */
class PermissionsProvider {
    val granted = MutableStateFlow(false)
}
