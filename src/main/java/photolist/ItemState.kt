package photolist

/** A photo in a list, keyed by the photo's id. */
data class ItemState(val photo: Photo) {
    data class Photo(val id: String)
}
