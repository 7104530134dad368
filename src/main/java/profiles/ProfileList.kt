package profiles

/** The profiles section's state: loading, error, or the profiles (the settings state's profilesSection). */
typealias ProfileList = app.ui.event.MakeupUiState
