/*
 * settingsmodel.SettingsViewModel named from app.settings; it is one type under two names.
 */
package app.settings

typealias SettingsViewModel = settingsmodel.SettingsViewModel
