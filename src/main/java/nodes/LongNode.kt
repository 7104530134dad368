package nodes

/** A remote-config leaf holding a whole number; null when unset. */
data class LongNode(val key: String, val value: Long?)
