package app.settings.state

/** A dialog's answer, as the settings screen's intent. */
typealias SettingsDialogResult = app.ui.event.DialogResultReturned
