package positions

/** Where a profile stands in the sorted list: its index, id, photo count and info; only the id when it is not there. */
data class ItemPosition(val number: Int?, val id: String, val photosCount: Int?, val info: String?)
