package repository

import items.ListItem

/** Profiles in the order they were made, oldest first (kind 4). */
class ItemComparator(private val kind: Int) : Comparator<ListItem> {
    override fun compare(a: ListItem, b: ListItem): Int = a.createdAt.compareTo(b.createdAt)
}
