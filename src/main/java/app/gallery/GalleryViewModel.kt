package app.gallery

import app.gallery.state.GalleryAction
import profiles.MediaItem

/** The gallery screen's view model, as its actions reach it. */
interface GalleryViewModel {
    fun handleAction(action: GalleryAction)

    companion object {
        /** The gallery's summary: how many pictures it holds. */
        @JvmStatic
        fun buildSummary(viewModel: GalleryViewModel, items: List<MediaItem>): Int = items.size
    }
}
