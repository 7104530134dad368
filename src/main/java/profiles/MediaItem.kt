package profiles

/** A picture of the gallery: its id and where it is loaded from. */
data class MediaItem(val id: String, val url: String)
