package state

/** The notification-permission screen: [loading_permissions] while the system asks the user. */
data class NotificationState(val loading_permissions: Boolean = false)
