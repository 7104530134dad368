package progress

import app.analytics.models.Profile
import app.analytics.models.ProfileGenderSelect
import repository.ReshootRepository

/** The analytics profile of the user's profile [id]: its number (oldest first), photo count and gender; only the id when the backend has no such profile. */
suspend fun findProfile(id: String, repository: ReshootRepository): Profile {
    val profiles = repository.fetchItems().getOrDefault(emptyList())
    val index = profiles.indexOfFirst { it.id == id }
    if (index < 0) return Profile(null, id, null, null)
    val profile = profiles[index]
    val gender = ProfileGenderSelect.entries.firstOrNull { it.name == profile.info }
    return Profile(index + 1, id, profile.entries.size, gender)
}
