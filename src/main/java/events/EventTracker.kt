package events

typealias EventTracker = Fc.a_2
