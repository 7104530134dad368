/*
 * Names app.media.ChoosePhotosEffect within this package.
 */
package choosephotos.intent

typealias ChoosePhotosEffect = app.media.ChoosePhotosEffect
