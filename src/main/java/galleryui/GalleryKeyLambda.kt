package galleryui

import gallerystate.TimedGalleryItem

/** A gallery picture's key in the grid: its media id. */
object GalleryKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as TimedGalleryItem).item.id
}
