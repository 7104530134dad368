package remoteconfigstate

/** The remote-config screen with the config's leaves (BooleanNode, LongNode, DoubleNode, StringNode), in key order. */
data class LoadedState(val nodes: List<Any>) : ScreenState
