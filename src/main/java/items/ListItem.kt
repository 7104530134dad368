package items

/** A profile as the backend lists it: its id, photos (entries), extra info and creation time. */
data class ListItem(val id: String, val entries: List<String>, val info: Any?, val createdAt: Long)
