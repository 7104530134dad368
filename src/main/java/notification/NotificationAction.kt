package notification

/** What the notification-permission screen sends to its view model. */
sealed interface NotificationAction {
    data object EnableClicked : NotificationAction
    data object FirstLinkClicked : NotificationAction
    data object SecondLinkClicked : NotificationAction
    data class PermissionResult(val granted: Boolean) : NotificationAction
}
