package nodes

/** A remote-config leaf holding a number with a fraction; null when unset. */
data class DoubleNode(val key: String, val value: Double?)
