/*
 * Profile in app.profile is profiles.Profile itself, only named from here.
 */
package app.profile

typealias Profile = profiles.Profile
