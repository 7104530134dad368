/*
 * Short name in this package for app.media.CreateProfileAndStartVeltenix.
 */
package photofix

typealias BadPhotoFixInput = app.media.CreateProfileAndStartVeltenix
