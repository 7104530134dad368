/*
 * Gives photos.Face the name Face inside app.media.
 */
package app.media

typealias Face = photos.Face
