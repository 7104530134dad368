/*
 * Gives the app's PrefsBase a name in the storage package.
 */
package storage

typealias BasePrefs = app.storage.PrefsBase
