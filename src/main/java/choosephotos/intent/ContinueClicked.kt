/*
 * A choose-photos action that carries no data; there is one instance.
 */
package choosephotos.intent

data object ContinueClicked : ChoosePhotosAction
