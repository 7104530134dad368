package app.gallery.state

import mvi.MviAction

/** An action of the gallery screen. */
interface GalleryAction : MviAction
