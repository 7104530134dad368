/*
 * Declares Dismissed as a singleton ChoosePhotoEvent that carries no data.
 */
package app.photo.ui

data object Dismissed : ChoosePhotoEvent
