package snackbar

import androidx.compose.material3.SnackbarData

/**
 * The snackbar fade's item filter (kind 1 of its lambda group): true for the items of this key. The items are material3's
 * FadeInFadeOutAnimationItem, private to its file, so the key is read by reflection.
 */
fun itemsOfKey(key: SnackbarData?, @Suppress("UNUSED_PARAMETER") kind: Int): (Any) -> Boolean =
    { item -> item.javaClass.getMethod("getKey").apply { isAccessible = true }.invoke(item) == key }
