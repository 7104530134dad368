/*
 * A choose-photos action with no data, kept as one shared instance.
 */
package choosephotos.intent

data object BackClicked : ChoosePhotosAction
