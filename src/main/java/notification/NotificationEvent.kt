package notification

/** What the notification-permission view model asks its screen to do. */
sealed interface NotificationEvent {
    data object RequestPermission : NotificationEvent
    data object ShowDeniedDialog : NotificationEvent
    data object OpenSettings : NotificationEvent
    data object Close : NotificationEvent
}
