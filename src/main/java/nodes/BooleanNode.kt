package nodes

/** A remote-config leaf holding a flag; a null value stands for the flag's default. */
data class BooleanNode(val key: String, val value: Boolean?, val defaultValue: Boolean)
