package nodes

/** A remote-config leaf holding text; null when unset. */
data class StringNode(val key: String, val value: String?)
