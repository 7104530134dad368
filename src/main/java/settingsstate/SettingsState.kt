package settingsstate

/** The settings list as rows. */
data class SettingsState(val rows: List<SettingsRow>)
