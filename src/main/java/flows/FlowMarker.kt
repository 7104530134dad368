package flows

typealias FlowMarker = m9.x_2
