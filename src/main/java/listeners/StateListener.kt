package listeners

/**
 * A key mapping built around its shortcut-modifier check, [callback].
 */
class StateListener(@JvmField val callback: Any)
