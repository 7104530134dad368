package repository

import items.ListItem

/** The backend's list of the user's profiles. */
interface ItemRepository {
    suspend fun fetchItems(): Result<List<ListItem>>
}
