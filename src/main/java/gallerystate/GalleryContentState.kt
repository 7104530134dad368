package gallerystate

/** The gallery with its pictures: [summary] is their count, [isLoading] whether more are coming. */
data class GalleryContentState(val items: List<TimedGalleryItem>, val summary: Int, val isLoading: Boolean, val enabled: Boolean) :
    GalleryScreenState {
    override fun isEnabled() = enabled
}
