/*
 * Another name for ChoosePhotosAction; the two are one type.
 */
package choosephotos.intent

typealias ChoosePhotosEvent = ChoosePhotosAction
