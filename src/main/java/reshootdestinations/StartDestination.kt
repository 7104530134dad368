package reshootdestinations

/** Where starting over goes: the choose-bad-photo screen (its flag: whether it is the onboarding flow). */
typealias StartDestination = destinations.DalneBexDestination
