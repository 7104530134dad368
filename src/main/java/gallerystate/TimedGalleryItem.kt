package gallerystate

import profiles.MediaItem

/** A gallery picture with the time (ms) it was added to the screen. */
data class TimedGalleryItem(val item: MediaItem, val addedAt: Long)
