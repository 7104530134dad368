package velsazo

/** The generations list's events are the bralalin screen's actions. */
typealias VelsaZoEvent = reshootsmodel.BralalinAction
