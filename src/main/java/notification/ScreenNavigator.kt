package notification

/** The notification-permission screen is part of onboarding and has its navigator. */
typealias ScreenNavigator = onboarding.DialogNavigatorEvents
