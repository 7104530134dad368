package settingsstate

/** One row of the settings list: its text. */
data class SettingsRow(val text: String)
