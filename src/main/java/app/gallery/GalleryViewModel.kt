package app.gallery

import app.gallery.state.GalleryAction

/** The gallery screen's view model, as its actions reach it. */
interface GalleryViewModel {
    fun handleAction(action: GalleryAction)
}
