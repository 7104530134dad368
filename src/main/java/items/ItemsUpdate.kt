package items

import mvi.MviAction

/** Hands the new [items] to a listener. */
data class ItemsUpdate(val items: List<*>) : MviAction
