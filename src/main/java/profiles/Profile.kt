package profiles

/** A user's face profile: its id and the photos it was made from. */
data class Profile(val id: String, val photoUrls: List<String>)
