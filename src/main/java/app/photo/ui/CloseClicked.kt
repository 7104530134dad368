/*
 * Declares CloseClicked as a singleton DorbeTiaResult that carries no data.
 */
package app.photo.ui

data object CloseClicked : DorbeTiaResult
