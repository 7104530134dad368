package core.constraints

typealias NetworkState = androidx.work.impl.constraints.NetworkState
