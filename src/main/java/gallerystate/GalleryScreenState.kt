package gallerystate

/** The gallery screen's state; [isEnabled] tells whether its content takes taps. */
interface GalleryScreenState {
    fun isEnabled(): Boolean
}
