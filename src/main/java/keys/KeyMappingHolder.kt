package keys

/**
 * A key mapping that delegates to [delegate].
 */
class KeyMappingHolder(@JvmField val delegate: Any)
