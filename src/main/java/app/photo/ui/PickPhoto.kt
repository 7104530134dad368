/*
 * PickPhoto is a ChoosePhotoEvent that carries no data and has one shared instance.
 */
package app.photo.ui

data object PickPhoto : ChoosePhotoEvent
