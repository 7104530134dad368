package nodes

/** The remote config's nodes as loaded. */
typealias RootNode = remoteconfigstate.LoadedState
