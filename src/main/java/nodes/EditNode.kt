package nodes

/** The leaf being edited: a BooleanNode, LongNode, DoubleNode or StringNode (held as Any, like LoadedState.nodes). */
typealias EditNode = Any
