package actions

import profiles.SelectableProfile

/** A lazy list's per-item key, by kind: 6 a carousel entry is its own key, 20 a selectable profile's key is its profile's id. */
class KeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        20 -> (item as SelectableProfile).profile.id
        else -> item
    }
}
