package holder

typealias SharedInstance = Any
