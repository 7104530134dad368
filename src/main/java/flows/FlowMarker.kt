package flows

typealias FlowMarker = m9.FlowCollectors
